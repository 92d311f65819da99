package app.billing.iab;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Looper;
import android.util.Log;

import app.payment.pref.MembershipSku;

import h2.i;
import h2.n;

import java.util.List;

import k1.h;
import k1.w.c.Intrinsics;

import y1.a.a.a.k;
import y1.a.a.a.l;

@h(bv = {1, 0, 3}, d1 = {"\0:\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010!\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\u0018\u00002\u00020\u0001B\u0007\b\u0007\u00a2\u0006\u0002\u0010\u0002J\u0014\u0010\t\u001a\b\u0012\u0004\u0012\u00020\u000b0\n2\u0006\u0010\f\u001a\u00020\rJ(\u0010\u000e\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00100\u000f0\n2\u0006\u0010\u0011\u001a\u00020\u000b2\f\u0010\u0012\u001a\b\u0012\u0004\u0012\u00020\u00140\u0013R\u001e\u0010\u0003\u001a\u00020\u00048\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0005\u0010\u0006\"\u0004\b\u0007\u0010\b\u00a8\u0006\u0015" }, d2 = { "Lexampleapp/android/common/structure/data/iab/IabInteractor;", "", "()V", "billingClientBuilder", "Lcom/android/billingclient/api/BillingClient$Builder;", "getBillingClientBuilder", "()Lcom/android/billingclient/api/BillingClient$Builder;", "setBillingClientBuilder", "(Lcom/android/billingclient/api/BillingClient$Builder;)V", "getBillingClient", "Lrx/Single;", "Lcom/android/billingclient/api/BillingClient;", "listener", "Lcom/android/billingclient/api/PurchasesUpdatedListener;", "querySubscriptions", "", "Lcom/android/billingclient/api/SkuDetails;", "client", "subscriptions", "", "Lexampleapp/android/common/structure/domain/model/payment/IABSubscription;", "library-common_release" }, k = 1, mv = { 1, 1, 15 })
public final class IabInteractor
{
    public y1.a.a.a.b.b_2 billingClientBuilder;
    
    public final i<y1.a.a.a.b> getBillingClient(final k listener) {
        if (listener != null) {
            final i.g_2 onSubscribe = new i.g_2() {
                public void call(final Object o) {
                    final y1.a.a.a.b.b_2 billingClientBuilder = IabInteractor.this.billingClientBuilder;
                    if (billingClientBuilder == null) {
                        Intrinsics.b("billingClientBuilder");
                        throw null;
                    }
                    final k updatesListener = listener;
                    billingClientBuilder.b = updatesListener;
                    final Context context = billingClientBuilder.a;
                    if (context == null) {
                        throw new IllegalArgumentException("Please provide a valid Context.");
                    }
                    final k purchasesUpdatedListener = billingClientBuilder.b;
                    if (purchasesUpdatedListener == null) {
                        throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
                    }
                    final y1.a.a.a.c client = new y1.a.a.a.c(context, purchasesUpdatedListener);
                    final n subscriber = (n)o;
                    final BillingSetupListener setupListener = new BillingSetupListener(subscriber, client);
                    if (client.a()) {
                        y1.a.a.b.a.b("BillingClient", "Service connection is valid. No need to re-initialize.");
                        setupListener.a(0);
                        return;
                    }
                    final int connectionState = client.a_5;
                    if (connectionState == 1) {
                        y1.a.a.b.a.c("BillingClient", "Client is already in the process of connecting to billing service.");
                        setupListener.a(5);
                        return;
                    }
                    if (connectionState == 3) {
                        y1.a.a.b.a.c("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
                        setupListener.a(5);
                        return;
                    }
                    client.a_5 = 1;
                    final y1.a.a.a.a broadcastManager = client.c;
                    final y1.a.a.a.a.b receiver = broadcastManager.b;
                    final Context receiverContext = broadcastManager.a_5;
                    final IntentFilter intentFilter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
                    if (!receiver.b) {
                        receiverContext.registerReceiver(y1.a.a.a.a.a(receiver.this$0), intentFilter);
                        receiver.b = true;
                    }
                    final IntentFilter intentFilter2 = new IntentFilter("proxy_activity_response_intent_action");
                    y1.a.a.a.h.a(client.d).a(client.k, intentFilter2);
                    y1.a.a.b.a.b("BillingClient", "Starting in-app billing setup.");
                    client.f = client.new b(setupListener, null);
                    final Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                    intent.setPackage("com.android.vending");
                    final List<ResolveInfo> queryIntentServices = client.d.getPackageManager().queryIntentServices(intent, 0);
                    if (queryIntentServices != null && !queryIntentServices.isEmpty()) {
                        final ResolveInfo resolveInfo = queryIntentServices.get(0);
                        final ServiceInfo serviceInfo = resolveInfo.serviceInfo;
                        if (serviceInfo != null) {
                            final String packageName = serviceInfo.packageName;
                            final String name = resolveInfo.serviceInfo.name;
                            if ("com.android.vending".equals(packageName) && name != null) {
                                final ComponentName componentName = new ComponentName(packageName, name);
                                final Intent intent2 = new Intent(intent);
                                intent2.setComponent(componentName);
                                intent2.putExtra("libraryVersion", "1.1");
                                if (client.d.bindService(intent2, client.f, 1)) {
                                    Log.isLoggable("BillingClient", 2);
                                    return;
                                }
                                y1.a.a.b.a.c("BillingClient", "Connection to Billing service is blocked.");
                            }
                            else {
                                y1.a.a.b.a.c("BillingClient", "The device doesn't have valid Play Store.");
                            }
                        }
                    }
                    client.a_5 = 0;
                    if (Log.isLoggable("BillingClient", 2)) {}
                    setupListener.a(3);
                }
            };
            return y1.a.b.a.a.a(new i<y1.a.a.a.b>(onSubscribe).b(h2.q.b.a.a(Looper.myLooper())), "Single.create<BillingCli\u2026dSchedulers.mainThread())");
        }
        Intrinsics.a("listener");
        throw null;
    }
    
    public final i<List<l>> querySubscriptions(final y1.a.a.a.b client, final List<? extends MembershipSku> list) {
        if (client == null) {
            Intrinsics.a("client");
            throw null;
        }
        if (list != null) {
            final i<List<l>> single = new i<>(new SubscriptionsQuery<>(list, client));
            Intrinsics.a((Object)single, "Single.create<MutableLis\u2026           })\n\n        })");
            return single;
        }
        Intrinsics.a("subscriptions");
        throw null;
    }
}
