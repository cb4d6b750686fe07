/*
 * Runs NuovaNota.saveNota on a background thread while an indeterminate, cancelable progress
 * dialog is shown. onPreExecute creates the dialog and stores it on NuovaNota. onPostExecute
 * dismisses that same stored dialog.
 */
package it.smh17.worldnote.free;

import android.app.ProgressDialog;
import android.os.AsyncTask;

class NuovaNotaBackgroundTask extends AsyncTask<String, Void, Void>
{
	
	final NuovaNota nuovaNota;
	
	NuovaNotaBackgroundTask(NuovaNota theNuovaNota)
	{
		nuovaNota = theNuovaNota;
	}
	
    @Override
    protected Void doInBackground( final String... args )
    {
        // The string arguments are ignored; saveNota reads whatever it needs from NuovaNota
        // itself.
        nuovaNota.saveNota();
        return null;
    }

    @Override
    protected void onPostExecute( final Void unused )
    {
        nuovaNota.progressDialog.dismiss();
    }

    @Override
    protected void onPreExecute()
    {
        nuovaNota.progressDialog = new ProgressDialog(nuovaNota);
        nuovaNota.progressDialog.setMessage("Loading....");
        nuovaNota.progressDialog.setIndeterminate(true);
        nuovaNota.progressDialog.setCancelable(true);
        nuovaNota.progressDialog.show();
    }
    
}
