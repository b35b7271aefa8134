/*
 * Starts MainActivity under Robolectric, checks the ad bar is visible, then taps the deck 42
 * times: taps 1–40 must show distinct cards, tap 41 the back, tap 42 a repeat card.
 */
package com.jalroto.mayoromenor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	@Test
	public void tapsDrawEachCardOnceThenTheBack() {
		MainActivity activity = Robolectric.setupActivity(MainActivity.class);
		assertEquals(View.VISIBLE, activity.findViewById(R.id.adView).getVisibility());
		ImageView shown = activity.findViewById(R.id.imageMazoDescubierto);
		Set<Integer> drawn = new HashSet<>();
		// Seeding with the back means an early draw of the back fails the uniqueness check.
		drawn.add(R.drawable.lomo);
		for (int tap = 1; tap <= 42; tap++) {
			activity.findViewById(R.id.botonMazo).performClick();
			int card = shadowOf(shown.getDrawable()).getCreatedFromResId();
			assertEquals(tap == 41, card == R.drawable.lomo);
			assertEquals(tap < 41, drawn.add(card));
			// One Toast per tenth tap, capped at four: tap 25 expects 2.
			assertEquals(Math.min(tap / 10, 4), ShadowToast.shownToastCount());
		}
	}
}
