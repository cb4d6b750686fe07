package it.smh17.worldnote.free.dialog;

import android.app.AlertDialog;
import android.content.Context;

import it.smh17.worldnote.free.R;

/**
 * Each helper builds and shows an info dialog at once; the context must be able to host a window,
 * such as an Activity.
 */
public class DialogHelper {

	/*
	 * showNoNote: Mostra il messaggio di nessuna nota
	 */
	public static void showNoNote(Context context) {
		// Title and message resources pair up by name, and the message uses the "_testo" variant.
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(R.string.nessuna_nota);
		builder.setIcon(android.R.drawable.ic_dialog_info);
		OkClickListener okclick = new OkClickListener();
		// The "ok" label is a literal string rather than a resource, so it stays the same in every
		// locale.
		builder.setMessage(R.string.nessuna_nota_testo).setPositiveButton("ok",
				okclick);
		builder.create().show();
	}

	/*
	 * showNoteDeleted: Mostra il messaggio di nota eliminata
	 */
	public static void showNoteDeleted(Context context) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(R.string.nota_eliminata);
		builder.setIcon(android.R.drawable.ic_dialog_info);
		OkClickListener okclick = new OkClickListener();
		builder.setMessage(R.string.nota_eliminata_testo).setPositiveButton(
				"ok", okclick);
		builder.create().show();
	}

	/*
	 * showEmptyNote: Mostra il messaggio di nota vuota
	 */
	public static void showEmptyNote(Context context) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(R.string.nota_vuota);
		builder.setIcon(android.R.drawable.ic_dialog_info);
		OkClickListener okclick = new OkClickListener();
		builder.setMessage(R.string.nota_vuota_testo).setPositiveButton("ok",
				okclick);
		builder.create().show();
	}

	/*
	 * showNoTitle: Mostra il messaggio di nessun titolo della nota
	 */
	public static void showNoTitle(Context context) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(R.string.nessun_titolo);
		builder.setIcon(android.R.drawable.ic_dialog_info);
		OkClickListener okclick = new OkClickListener();
		builder.setMessage(R.string.nessun_titolo_testo).setPositiveButton(
				"ok", okclick);
		builder.create().show();
	}

	/*
	 * showNoteNotCreated: Mostra il messaggio di nota non creata
	 */
	public static void showNoteNotCreated(Context context) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(R.string.nota_non_creata);
		builder.setIcon(android.R.drawable.ic_dialog_info);
		OkClickListener okclick = new OkClickListener();
		builder.setMessage(R.string.nota_non_creata_testo).setPositiveButton(
				"ok", okclick);
		builder.create().show();
	}

	/*
	 * showNoteCreated: Mostra il messaggio di nota creata
	 */
	public static void showNoteCreated(Context context) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(R.string.nota_creata);
		builder.setIcon(android.R.drawable.ic_dialog_info);
		OkClickListener okclick = new OkClickListener();
		builder.setMessage(R.string.nota_creata_testo).setPositiveButton("ok",
				okclick);
		builder.create().show();
	}

	/*
	 * showNoImage: Mostra il messaggio di nessuna immagine
	 */
	public static void showNoImage(Context context) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(R.string.nessuna_immagine);
		builder.setIcon(android.R.drawable.ic_dialog_info);
		OkClickListener okclick = new OkClickListener();
		builder.setMessage(R.string.nessuna_immagine_testo).setPositiveButton(
				"ok", okclick);
		builder.create().show();
	}

	/*
	 * showImageDeleted: Mostra il messaggio di immagine eliminata
	 */
	public static void showImageDeleted(Context context) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(R.string.immagine_eliminata);
		builder.setIcon(android.R.drawable.ic_dialog_info);
		OkClickListener okclick = new OkClickListener();
		builder.setMessage(R.string.immagine_eliminata_testo).setPositiveButton(
				"ok", okclick);
		builder.create().show();
	}

	/*
	 * showLocationNotFound: Mostra il messaggio che indica che la località
	 * non è stata trovata
	 */
	public static void showLocationNotFound(Context context) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(R.string.localita_non_trovata);
		builder.setIcon(android.R.drawable.ic_dialog_info);
		OkClickListener okclick = new OkClickListener();
		builder.setMessage(R.string.localita_non_trovata_testo).setPositiveButton(
				"ok", okclick);
		builder.create().show();
	}

	/*
	 * showPremiumDialog: finestra di dialogo per la funzione premium, con un
	 * bottone per annullare e uno per il Market.
	 * 
	 * @param android.content.Context context -> contesto della finestra
	 */
	public static void showPremiumDialog(final Context context) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(R.string.funzione_premium);
		builder.setIcon(android.R.drawable.ic_dialog_info);
		// Not cancelable: the back key and outside touches do not close it, so only one of its two
		// buttons does.
		builder.setMessage(R.string.buy_premium)
				.setCancelable(false)
				.setPositiveButton(R.string.annulla, new CancelClickListener())
				.setNegativeButton("Market", new MarketClickListener(context));
		builder.create().show();
	}
}
