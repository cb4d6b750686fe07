/*
 * Keeps a growing list of map markers and, whenever the map is tapped, posts the tapped point's
 * coordinates to the supplied Handler as a Message. Items added through addItem are drawn by the
 * base overlay, which reads them back through size and createItem.
 */
package it.smh17.worldnote.free.dialog;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.google.android.maps.GeoPoint;
import com.google.android.maps.ItemizedOverlay;
import com.google.android.maps.MapView;
import com.google.android.maps.OverlayItem;

import java.util.ArrayList;

public class MapItemOverlay extends ItemizedOverlay {
	
	private ArrayList items = new ArrayList();
	private Handler handler;

	public MapItemOverlay(Drawable defaultMarker, Handler handler) {
		super(ItemizedOverlay.boundCenterBottom(defaultMarker));
		this.handler = handler;
	}

	public void addItem(OverlayItem item) {
		items.add(item);
		// populate must run after each add so the base overlay rereads size and createItem;
		// without it the new marker would not appear.
		populate();
	}

	@Override
	protected OverlayItem createItem(int i) {
		return (OverlayItem)items.get(i);
	}

    @Override
    public int size() {
        return items.size();
    }
    
	@Override
	public boolean onTap(GeoPoint p, MapView mapView) {
		// Send the tapped coordinates to the handler
		Message message = new Message();
		Bundle bundle = new Bundle();
		// Coordinates are in microdegrees (E6), so 45.5 degrees is sent as 45500000.
		bundle.putInt("latitude", p.getLatitudeE6());
		bundle.putInt("longitude", p.getLongitudeE6());
		message.setData(bundle);
		handler.sendMessage(message);
		return super.onTap(p, mapView);
	}

}
