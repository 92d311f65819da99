package app.diary.overview.list;

import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.diary.items.DiaryDayItem;

/** A diary overview card's holder: the day item it shows and its card's spacing. */
public class DiaryBaseViewHolder extends RecyclerView.ViewHolder {
    /** Card style 1: the card is followed by another card of the same day, so it keeps no bottom margin. */
    public static final int CARD_STYLE_FOLLOWED = 1;

    public DiaryDayItem dayItem;

    public DiaryBaseViewHolder(View itemView) {
        super(itemView);
    }

    public void setUpCard(CardView card, int cardStyle) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) card.getLayoutParams();
        params.bottomMargin = cardStyle == CARD_STYLE_FOLLOWED ? 0 : params.topMargin;
        card.setLayoutParams(params);
    }

    public void bind(DiaryDayItem item) {
        dayItem = item;
    }
}
