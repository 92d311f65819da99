package app.diary.items;

import java.io.Serializable;

/** Options for opening one diary day; the navigator only passes them on. */
public class DiaryDayOptions implements Serializable {
}
