/*
 * A note record with a title, text, address, locality, nation, integer coordinates, an altitude, a
 * date string and a list of images. It can be sent between components through a Parcel, and it is
 * also Serializable. writeToParcel and the Parcel constructor must read and write the fields in
 * the same order. The equals and hashCode methods both use all ten fields, so two notes with equal
 * contents count as the same entry in collections.
 */
package it.smh17.worldnote.free;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Questa classe rappresenta una nota. Contiene i metodi per leggere
 * gli attributi di una nota.
 * 
 * Implementa sia Parcelable sia Serializable.
 */
public class Nota implements Parcelable, Serializable {

	/**
	 * Costruttore generale, inizializza gli attributi a null.
	 */
	public Nota() {

	}

	/**
	 * Costruttore che permette di caricare una nota dal Parcel
	 */
	Nota(Parcel in) {
		// Reads fields in exactly the order writeToParcel writes them; reordering either side
		// shifts every later value, for example putting the address into locality.
		title = in.readString();
		text = in.readString();
		address = in.readString();
		locality = in.readString();
		nation = in.readString();
		latitude = in.readInt();
		longitude = in.readInt();
		altitude = in.readDouble();
		date = in.readString();

		// A fresh list is always created here, so a note read from a Parcel never has null images,
		// even when the stored list was null.
		images = new ArrayList();
		ArrayList readImages = in.readArrayList(String.class.getClassLoader());
		if (readImages != null) {
			images.addAll(readImages);
		}
	}

	/**
	 * The images list is stored as passed, not copied, so later changes by the caller show up in
	 * this note.
	 */
	public Nota(String title, String text, String address, String locality,
			String nation, int latitude, int longitude, double altitude,
			String date, ArrayList images) {
		this.title = title;
		this.text = text;
		this.address = address;
		this.locality = locality;
		this.nation = nation;
		this.latitude = latitude;
		this.longitude = longitude;
		this.altitude = altitude;
		this.date = date;
		this.images = images;
	}


	public String getTitle() {
		return title;
	}

	public String getText() {
		return text;
	}

	public String getAddress() {
		return address;
	}

	public String getLocality() {
		return locality;
	}



	@Override
	public int describeContents() {

		return 0;
	}

	public String getNation() {
		return nation;
	}

	/**
	 * Altitude is compared through doubleToLongBits, so NaN equals NaN while 0.0 and -0.0 differ;
	 * null string fields equal only null.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		Nota other = (Nota) obj;
		if (Double.doubleToLongBits(altitude) != Double
				.doubleToLongBits(other.altitude))
			return false;
		if (date == null) {
			if (other.date != null)
				return false;
		} else if (!date.equals(other.date))
			return false;
		if (images == null) {
			if (other.images != null)
				return false;
		} else if (!images.equals(other.images))
			return false;
		if (address == null) {
			if (other.address != null)
				return false;
		} else if (!address.equals(other.address))
			return false;
		if (latitude != other.latitude)
			return false;
		if (locality == null) {
			if (other.locality != null)
				return false;
		} else if (!locality.equals(other.locality))
			return false;
		if (longitude != other.longitude)
			return false;
		if (nation == null) {
			if (other.nation != null)
				return false;
		} else if (!nation.equals(other.nation))
			return false;
		if (text == null) {
			if (other.text != null)
				return false;
		} else if (!text.equals(other.text))
			return false;
		if (title == null) {
			if (other.title != null)
				return false;
		} else if (!title.equals(other.title))
			return false;
		return true;
	}

	public int getLatitude() {
		return latitude;
	}

	public int getLongitude() {
		return longitude;
	}

	public double getAltitude() {
		return altitude;
	}

	/**
	 * Mixes the same fields as equals with multiplier 31, so equal notes always hash alike; the
	 * 64-bit altitude bits are folded into 32 by XOR with their upper half.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		long temp;
		temp = Double.doubleToLongBits(altitude);
		result = prime * result + (int) (temp ^ (temp >>> 32));
		result = prime * result + ((date == null) ? 0 : date.hashCode());
		result = prime * result + ((images == null) ? 0 : images.hashCode());
		result = prime * result + ((address == null) ? 0 : address.hashCode());
		result = prime * result + latitude;
		result = prime * result + ((locality == null) ? 0 : locality.hashCode());
		result = prime * result + longitude;
		result = prime * result + ((nation == null) ? 0 : nation.hashCode());
		result = prime * result + ((text == null) ? 0 : text.hashCode());
		result = prime * result + ((title == null) ? 0 : title.hashCode());
		return result;
	}


	public String getDate() {
		return date;
	}

	public ArrayList getImages() {
		return images;
	}

	@Override
	public String toString() {
		return "Nota [titolo=" + title + ", testo=" + text + ", indirizzo="
				+ address + ", localita=" + locality + ", nazione=" + nation
				+ ", latitudine=" + latitude + ", longitudine=" + longitude
				+ ", altitudine=" + altitude + ", data=" + date
				+ ", immagini=" + images + "]";
	}


	/*
	 * Implementa Parcelable. scrive i dati della classe in un Parcel per
	 * permettere di leggerli.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(title);
		dest.writeString(text);
		dest.writeString(address);
		dest.writeString(locality);
		dest.writeString(nation);
		dest.writeInt(latitude);
		dest.writeInt(longitude);
		dest.writeDouble(altitude);
		dest.writeString(date);
		dest.writeList(images);
	}

	// Implementa la Parcelable regola funzione statica CREATOR.
	public static final Parcelable.Creator CREATOR = new NotaCreator();

	/* Attributi */
	String title;
	String text;
	String address;
	String locality;
	String nation;
	/**
	 * In the shown callers these hold degrees times one million, truncated to int, for example
	 * 45.4642 is stored as 45464200.
	 */
	int latitude;
	int longitude;
	double altitude;
	String date;
	ArrayList images;

}
