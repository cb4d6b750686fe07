/*
 * Checks that Nota survives being written to a Parcel and read back through CREATOR.
 */
package it.smh17.worldnote.free;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;

public class NotaTest extends AppTest {
	static Nota roundTrip(Nota nota) {
		Parcel parcel = Parcel.obtain();
		nota.writeToParcel(parcel, 0);
		// Reading starts at the parcel's current position, so it is rewound to 0 after writing.
		parcel.setDataPosition(0);
		return (Nota) Nota.CREATOR.createFromParcel(parcel);
	}

	@Test
	public void notaComesBackWholeFromAParcel() {
		Nota nota = new Nota("Colosseo", "Visita", "Piazza del Colosseo", "Roma", "Italia", 41890210, 12492231,
				21.5, "01 gen 2026 10:00:00", new ArrayList(Arrays.asList("/sdcard/a.png")));
		assertEquals(nota, roundTrip(nota));

		Nota withoutImages = new Nota("Colosseo", null, null, null, null, 0, 0, 0, null, null);
		// A null image list comes back as an empty list, not as null.
		assertEquals(new ArrayList(), roundTrip(withoutImages).getImages());
		assertEquals(2, ((Nota[]) Nota.CREATOR.newArray(2)).length);
	}
}
