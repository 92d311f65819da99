package app.club.detail.location;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import velrato.android.virtuagym.pro.ryu.R;

import kotlin.Metadata;

import y1.f.a.b.k.l.c;
import y1.f.a.b.m.h.l;

@Metadata(bv = {1, 0, 3}, d1 = "\0,\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0006\u0018\u00002\u00020\u0001:\u0001\u0011B\u0007\b\u0007\u00a2\u0006\u0002\u0010\u0002J\u0012\u0010\t\u001a\u0004\u0018\u00010\n2\u0006\u0010\u0003\u001a\u00020\u0004H\u0002J\u0010\u0010\u000b\u001a\u00020\f2\u0006\u0010\u0003\u001a\u00020\u0004H\u0002J\u000e\u0010\r\u001a\u00020\f2\u0006\u0010\u000e\u001a\u00020\u0006J\u000e\u0010\u000f\u001a\u00020\f2\u0006\u0010\u0003\u001a\u00020\u0004J\u000e\u0010\u0010\u001a\u00020\f2\u0006\u0010\u0007\u001a\u00020\bR\u000e\u0010\u0003\u001a\u00020\u0004X\u0082.\u00a2\u0006\u0002\n\0R\u0010\u0010\u0005\u001a\u0004\u0018\u00010\u0006X\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u0007\u001a\u00020\bX\u0082.\u00a2\u0006\u0002\n\0\u00a8\u0006\u0012", d2={"Ldigifit/android/virtuagym/structure/presentation/screen/club/detail/view/location/ClubLocationItemPresenter;",
  ""
, "()V"
, "item"
, "Ldigifit/android/virtuagym/structure/presentation/screen/club/detail/view/location/ClubLocationItem;"
, "map"
, "Lcom/google/android/gms/maps/GoogleMap;"
, "view"
, "Ldigifit/android/virtuagym/structure/presentation/screen/club/detail/view/location/ClubLocationItemPresenter$View;"
, "createClubMarker"
, "Lcom/google/android/gms/maps/model/MarkerOptions;"
, "moveToMarkedPosition"
, ""
, "onMapLoaded"
, "googleMap"
, "onSetData"
, "onViewCreated"
, "View"
, "app-fitness_cmaRelease"
}, k=1, mv={1, 1, 15})
public final class ClubLocationPresenter
{
  public GoogleMap map;
  public ClubLocation item;
  public ClubLocationView view;
  
  /**
   * Clears the map, moves the camera to the club's position and places a marker there.
   */
  public final void onSetData(ClubLocation location)
  {
    double latitude = ((Double)location.latLngPair.getFirst()).doubleValue();
    double longitude = ((Double)location.latLngPair.getSecond()).doubleValue();
    LatLng latLng = new LatLng(latitude, longitude);
    GoogleMap googleMap = map;
    if (googleMap != null) {
      googleMap.clear();
    }
    googleMap = map;
    if (googleMap != null)
    {
      CameraUpdate cameraUpdate;
      // Builds the camera update for the position through the maps delegate
      try
      {
        y1.f.a.b.k.l.a delegate = (l) CameraUpdateFactory.zza();
        Parcel data = delegate.h();
        c.a(data, latLng);
        Parcel reply = delegate.a(8, data);
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        cameraUpdate = new CameraUpdate(wrapper);
      }
      catch (RemoteException exception)
      {
        throw new RuntimeRemoteException(exception);
      }
      googleMap.moveCamera(cameraUpdate);
    }
    googleMap = map;
    if (googleMap != null)
    {
      latitude = ((Double)location.latLngPair.getFirst()).doubleValue();
      longitude = ((Double)location.latLngPair.getSecond()).doubleValue();
      latLng = new LatLng(latitude, longitude);
      MarkerOptions markerOptions = new MarkerOptions();
      markerOptions.position(latLng);
      markerOptions.icon = BitmapDescriptorFactory.fromResource(R.drawable.club_marker_default);
      markerOptions.snippet = location.getClubAddress();
      markerOptions.title = location.clubName;
      googleMap.addMarker(markerOptions);
    }
  }
  
  public static abstract interface ClubLocationView
  {
    public abstract void showMap();
    
    public abstract void showAddress(String address);
  }
}
