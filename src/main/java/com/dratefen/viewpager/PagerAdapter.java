/*
 * Abstract ViewPager adapter base whose page width simply returns the androidx default.
 */
package com.dratefen.viewpager;

public abstract class PagerAdapter extends androidx.viewpager.widget.PagerAdapter {

	@Override
	public float getPageWidth(int position) {
		return super.getPageWidth(position);
	}
}
