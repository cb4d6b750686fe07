/*
 * Dialog button handler that ignores which button was pressed. It builds a view intent on the
 * market URI of the package named in the string and starts it through the context given at
 * construction.
 */
package it.smh17.worldnote.free.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

/*
 * class MarketClickListener: listener del bottone "Market", apre la pagina
 * della versione premium nel Market.
 */
final class MarketClickListener implements DialogInterface.OnClickListener {
	final Context context;

	MarketClickListener(Context context) {
		this.context = context;
	}

	public void onClick(DialogInterface dialog, int id) {
		Intent market = new Intent(Intent.ACTION_VIEW);
		market.setData(Uri.parse("market://details?id=it.smh17.worldnote"));
		context.startActivity(market);
	}
}
