package com.mg.translation.floatview;

import android.content.Context;
import android.graphics.Color;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The frame the capture service's floating dialogs, menus and result windows share: a white card
 * (built in code) centred over a dimmed backdrop. A tap beside the card is swallowed, so it does
 * not reach the app below, unless the view sets its own click listener; Back calls close()
 * (FloatWindowView).
 */
public abstract class FloatCardView extends FloatWindowView {

    public final LinearLayout card;

    public FloatCardView(Context context) {
        super(context);
        setBackgroundColor(0x66000000);
        setOnClickListener(v -> { });
        int pad = dp(16);
        card = new LinearLayout(context);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setBackgroundColor(Color.WHITE);
        card.setPadding(pad, pad, pad, pad);
        // Taps on the card must not reach the backdrop.
        card.setClickable(true);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        params.leftMargin = pad;
        params.rightMargin = pad;
        addView(card, params);
    }

    /** Narrows the card to a fraction of the screen width (it spans the screen less its margins otherwise). */
    public final void setCardWidth(float fraction) {
        card.getLayoutParams().width = (int) (getResources().getDisplayMetrics().widthPixels * fraction);
    }

    /** A text line added to the card; a size of 0 keeps the theme's text size. */
    public final TextView addText(CharSequence text, int color, float sizeSp) {
        TextView view = new TextView(getContext());
        view.setTextColor(color);
        if (sizeSp > 0) {
            view.setTextSize(sizeSp);
        }
        view.setText(text);
        card.addView(view);
        return view;
    }

    /** A text of at most maxLines lines, scrolling when longer, added to the card. */
    public final TextView addScrollingText(CharSequence text, int color, float sizeSp, int maxLines) {
        TextView view = addText(text, color, sizeSp);
        view.setMaxLines(maxLines);
        view.setMovementMethod(ScrollingMovementMethod.getInstance());
        return view;
    }

    /** A row for buttons, right-aligned, added to the card. */
    public final LinearLayout addButtonRow() {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setGravity(Gravity.END);
        card.addView(row);
        return row;
    }
}
