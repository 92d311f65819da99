/*
 * Declares an empty interface with no methods, usable only as a type marker.
 */
package app.diary.overview.list;

public interface DiaryListItem {
}
