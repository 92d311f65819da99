// Stand-in for Play Billing 1.x's com.android.billingclient.api.Purchase under its renamed name y1.a.a.a.i: field a_5 = original JSON, a() = signature. The stand-in billing client never creates one; only a test's own call may.
package y1.a.a.a;

public class i {
    public final String a_5;
    private final String signature;

    public i(String originalJson, String signature) {
        this.a_5 = originalJson;
        this.signature = signature;
    }

    public String a() {
        return signature;
    }
}
