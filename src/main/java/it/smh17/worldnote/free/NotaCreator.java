/*
 * Parcelable.Creator for Nota: createFromParcel hands the Parcel to Nota's Parcel constructor, and
 * newArray returns a typed Nota array of the requested size.
 */
package it.smh17.worldnote.free;

import android.os.Parcel;
import android.os.Parcelable;

/*
 * Crea le note a partire da un Parcel.
 */
final class NotaCreator implements Parcelable.Creator
{
	public Nota createNota(Parcel in)
	{
		return new Nota(in);
	}

    public Nota[] newNotaArray(int size)
    {
        return new Nota[size];
    }

	@Override
	public Object createFromParcel(Parcel in) {
		return createNota(in);
	}

	@Override
	public Object[] newArray(int size) {
		return newNotaArray(size);
	}
}
