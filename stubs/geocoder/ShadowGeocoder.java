/*
 * Stand-in for the geocoding server behind android.location.Geocoder, plugged into Robolectric as a
 * shadow (robolectric.properties): it answers from the table of places in places.csv beside it.
 */
package geocoder;

import android.location.Address;
import android.location.Geocoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@Implements(Geocoder.class)
public class ShadowGeocoder {
	// A point farther than this, in degrees, from every place has no address.
	static final double NEAR_DEGREES = 0.05;

	/**
	 * A null name gives an empty list here, while Geocoder throws IllegalArgumentException.
	 */
	@Implementation
	protected List<Address> getFromLocationName(String locationName, int maxResults) throws IOException {
		List<Address> found = new ArrayList<>();
		for (String[] place : places())
			if (found.size() < maxResults && place[0].equalsIgnoreCase(locationName))
				found.add(address(place));
		return found;
	}

	/**
	 * Nothing here checks the range, unlike Geocoder, which throws IllegalArgumentException for a
	 * latitude outside -90 to 90 or a longitude outside -180 to 180.
	 */
	@Implementation
	protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) throws IOException {
		String[] nearest = null;
		double nearestDistance = NEAR_DEGREES;
		for (String[] place : places()) {
			double distance = Math.hypot(Double.parseDouble(place[1]) - latitude, Double.parseDouble(place[2]) - longitude);
			if (distance <= nearestDistance) {
				nearest = place;
				nearestDistance = distance;
			}
		}
		List<Address> found = new ArrayList<>();
		if (nearest != null && maxResults > 0)
			found.add(address(nearest));
		return found;
	}

	private static List<String[]> places() throws IOException {
		List<String[]> places = new ArrayList<>();
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(
				ShadowGeocoder.class.getResourceAsStream("places.csv"), StandardCharsets.UTF_8))) {
			for (String line = reader.readLine(); line != null; line = reader.readLine())
				if (!line.startsWith("#"))
					places.add(line.split(";"));
		}
		return places;
	}

	private static Address address(String[] place) {
		Address address = new Address(Locale.getDefault());
		address.setLatitude(Double.parseDouble(place[1]));
		address.setLongitude(Double.parseDouble(place[2]));
		// A place with no street, such as a summit, has no address line.
		if (!place[3].isEmpty())
			address.setAddressLine(0, place[3]);
		address.setLocality(place[4]);
		address.setCountryName(place[5]);
		return address;
	}
}
