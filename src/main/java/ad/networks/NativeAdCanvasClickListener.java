/*
 * Handles a click on a canvas item's AdChoices flag by logging it, recording a click and opening
 * the item's flagAction from the canvas activity.
 */
package ad.networks;

import android.view.View;

class NativeAdCanvasClickListener implements View.OnClickListener {
	final NativeAdCanvasListener listener;
	NativeAdCanvasClickListener(NativeAdCanvasListener listener) {
		this.listener = listener;
	}
    @Override
    public void onClick(View view) {
    	AdLogger.log("FBData: Click flag", "NativeAD");
    	AdClickTracker.recordClick();
    	AdUtil.openFlagAction(listener.canvas.activity, listener.item.flagAction);
        
    }
}
