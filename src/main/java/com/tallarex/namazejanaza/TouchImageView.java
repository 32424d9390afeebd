package com.tallarex.namazejanaza;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** Shows one page's image. */
public class TouchImageView extends ImageView {

	public TouchImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

}
