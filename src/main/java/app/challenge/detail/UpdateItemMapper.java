package app.challenge.detail;

import app.rentator.db.RentaTor;
import app.stream.model.StreamItem;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Func1;

import velrato.android.common.structure.presentation.adapter.ListItem;

/** Turns a page of a challenge's social updates into the stream rows the updates tab lists. */
public final class UpdateItemMapper implements Func1 {

    public static final UpdateItemMapper MAPPER = new UpdateItemMapper();

    @Override
    public Object call(Object updates) {
        List<ListItem> items = new ArrayList<>();
        for (RentaTor update : (List<RentaTor>) updates) {
            items.add(new StreamItem(update));
        }
        return items;
    }
}
