package it.smh17.worldnote.free;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import it.smh17.worldnote.free.dialog.NoteStorage;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * Screen that builds a new note from the place passed in Intent extras and appends it to the saved
 * notes.
 */
public class NuovaNota extends Activity {
	Button clearButton;
	Button galleryButton;
	Button confirmButton;
	/**
	 * Static fields, so the listeners can reach them through the class; the confirm listener
	 * writes title and text here before saving.
	 */
	static int latE6;
	static int lonE6;
	static double altitude;
	ImageButton logoButton;
	ImageButton backButton;
	TextView coordsLabel;
	TextView placeLabel;
	TextView nationLabel;

	static String address;
	static String placeName;
	static String nation;
	ArrayList images = new ArrayList();
	static String title;
	static String text;
	EditText textBox;
	EditText titleBox;
	ProgressDialog progressDialog;


	/*
	 * Quando l'utente fa clic su uno di essi verrà notificato
	 */
	View.OnClickListener logoListener = new NuovaNotaHomeListener(this);
	View.OnClickListener backListener = new NuovaNotaFinishListener(this);
	View.OnClickListener clearListener = new NuovaNotaClearListener(this);
	View.OnClickListener galleryListener = new NuovaNotaGalleryListener(this);
	View.OnClickListener confirmListener = new NuovaNotaConfirmListener(this);


	/* Pulisci il titolo e il testo della nota, senza eliminare le immagini */
	public void clearFields() {
		titleBox.setText("");
		textBox.setText("");
	}

	/*
	 * Questo metodo aggiunge la nota all'ArrayList delle <note> salvate e
	 * salva l'elenco aggiornato.
	 */
	public void saveNota() {

		// The whole list is loaded, extended and written back, and duplicate notes are not
		// checked.
		ArrayList n = NoteStorage.loadNotes();

		// Images come from temporary storage, which clearTmp empties after the save, so the next
		// note starts with none.
		images = NoteStorage.loadTmpNotes();

		Calendar cal = Calendar.getInstance();
		// The month abbreviation follows the device locale.
		SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy HH:mm:ss");
		String date = sdf.format(cal.getTime());

		// Altitude is always stored as 0, whatever the Intent extra carried.
		altitude = 0;
		Nota nota = new Nota(title, text, address, placeName, nation, latE6,
				lonE6, altitude, date, images);
		n.add(nota);

		NoteStorage.save(n);
		// Runs only after save, so the image list has already been stored in the note.
		NoteStorage.clearTmp();

	}

	/* Apre il sito web nel browser. */
	public void openWebsite() {
		Intent myAppIntent = new Intent(Intent.ACTION_VIEW);
		myAppIntent.setData(Uri.parse("http://www.worldnote.example"));
		startActivity(myAppIntent);
	}

	/*
	 * La funzione onCreate imposta la vista al layout della risorsa e
	 * assegna a ciascuno dei pulsanti il suo listener.
	 */
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
				.permitAll().build();
		StrictMode.setThreadPolicy(policy);

		// Catturo i dati dati dall'Intent.
		// catturo la latitudine
		latE6 = this.getIntent().getIntExtra("latitudine", 0);
		// catturo la longitudine
		lonE6 = this.getIntent().getIntExtra("longitudine", 0);
		// catturo l'altitudine
		altitude = this.getIntent().getDoubleExtra("altitudine", 0);
		// catturo l'indirizzo
		address = this.getIntent().getStringExtra("indirizzoLocalita");
		// catturo il luogo
		placeName = this.getIntent().getStringExtra("nomeLocalita");
		// catturo la nazione
		nation = this.getIntent().getStringExtra("nomeNazione");

		// catturo il titolo
		title = this.getIntent().getStringExtra("titolo");
		// catturo il testo
		text = this.getIntent().getStringExtra("testo");

		// gonfia l'interfaccia definita in nuova_nota.
		setContentView(R.layout.nuova_nota);
		// Prende i riferimenti degli oggetti nel layout sopra.
		titleBox = (EditText) findViewById(R.id.boxTitolo);
		titleBox.setText(title);
		textBox = (EditText) findViewById(R.id.boxTesto);
		textBox.setText(text);
		placeLabel = (TextView) findViewById(R.id.txtLuogo);
		placeLabel.setText(this.getResources().getString(R.string.luogo) + " "
				+ address + ", " + placeName);
		nationLabel = (TextView) findViewById(R.id.txtNazione);
		nationLabel.setText(this.getResources().getString(R.string.nazione)
				+ " " + nation);
		coordsLabel = (TextView) findViewById(R.id.txtCoordinate);
		// Example: 45464200 becomes 45.4642.
		double latitudine = latE6 / 1E6;
		double longitudine = lonE6 / 1E6;
		coordsLabel.setText(this.getResources().getString(R.string.latitudine)
				+ " " + latitudine + "\n"
				+ this.getResources().getString(R.string.longitudine) + " "
				+ longitudine);

		logoButton = (ImageButton) this.findViewById(R.id.logo);
		logoButton.setOnClickListener(logoListener);
		backButton = (ImageButton) this.findViewById(R.id.btIndietro);
		backButton.setOnClickListener(backListener);
		clearButton = (Button) this.findViewById(R.id.btPulisci);
		clearButton.setOnClickListener(clearListener);
		galleryButton = (Button) this.findViewById(R.id.btGalleria);
		galleryButton.setOnClickListener(galleryListener);
		confirmButton = (Button) this.findViewById(R.id.btConferma);
		confirmButton.setOnClickListener(confirmListener);

		// Images picked earlier in temporary storage are reloaded here and only printed.
		images = NoteStorage.loadTmpNotes();

		/* Stampa ciascun elemento dell'elenco delle immagini */
		for (Object obj : images) {
			// Every element of the temporary list must be a String, or this cast throws.
			String str = (String) obj;
			System.out.println(str + ";");
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		// impostiamo i nomi del menù opzioni
		menu.add(0, 2, 0, this.getResources().getString(R.string.sito_web))
				.setShortcut('0', 's');
		menu.add(0, 1, 0, this.getResources().getString(R.string.info))
				.setShortcut('1', 'i');
		return true;
	}

	/*
	 * quale opzione del menu è stata selezionata
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result = true;
		switch (item.getItemId()) {
		case 1:
			startActivity(new Intent(this, Info.class));
			break;
		case 2:
			openWebsite();
			break;
		default:
			result = super.onOptionsItemSelected(item);
			break;
		}
		return result;
	}
}
