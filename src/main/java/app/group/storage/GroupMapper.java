/*
 * Maps groups between three forms: a Group becomes ContentValues for a database write, a Cursor
 * row becomes a Group again, and a list of GroupJsonModel from the API becomes a list of Group.
 * The column names written by toContentValues are the ones fromCursor reads back, so a row written
 * by one can be read by the other. Booleans are stored as 1 or 0 and read back through
 * DataUtils.getBoolean.
 */
package app.group.storage;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.Html;

import velrato.android.common.structure.data.db.InvalidCursorException;
import velrato.android.common.structure.domain.api.group.jsonmodel.GroupJsonModel;

import app.workout.model.DataUtils;
import app.workout.model.DatabaseConverter;

import java.util.ArrayList;
import java.util.List;

public class GroupMapper extends DatabaseConverter implements DatabaseConverter.ListMapper<GroupJsonModel, Group>, DatabaseConverter.ModelHolder<Group>, DatabaseConverter.CursorMapper {
   /**
    * Each boolean is written as the integer 1 or 0, e.g. joinable true becomes 1; the other fields
    * are put as they are.
    */
   public ContentValues toContentValues(Group group) {
      ContentValues values = new ContentValues();
      values.put("group_id", group.groupId);
      values.put("name", group.name);
      values.put("descr", group.descr);
      values.put("language", group.language);
      values.put("joinable", group.joinable ? 1 : 0);
      values.put("allowed_to_comment", group.allowedToComment ? 1 : 0);
      values.put("allowed_to_post", group.allowedToPost ? 1 : 0);
      values.put("nr_members", group.nrMembers);
      values.put("joined", group.joined ? 1 : 0);
      values.put("pending_invitation", group.pendingInvitation ? 1 : 0);
      values.put("club_id", group.clubId);
      values.put("avatar", group.avatar);
      values.put("header_image", group.headerImage);
      return values;
   }

   @Override
   public Object fromCursor(Cursor cursor) throws InvalidCursorException {
      int groupId = cursor.getInt(cursor.getColumnIndexOrThrow("group_id"));
      String name = cursor.getString(cursor.getColumnIndexOrThrow("name"));
      String descr = cursor.getString(cursor.getColumnIndexOrThrow("descr"));
      String language = cursor.getString(cursor.getColumnIndexOrThrow("language"));
      boolean joinable = DataUtils.getBoolean(cursor, "joinable");
      boolean allowedToComment = DataUtils.getBoolean(cursor, "allowed_to_comment");
      boolean allowedToPost = DataUtils.getBoolean(cursor, "allowed_to_post");
      int nrMembers = cursor.getInt(cursor.getColumnIndexOrThrow("nr_members"));
      boolean joined = DataUtils.getBoolean(cursor, "joined");
      boolean pendingInvitation = DataUtils.getBoolean(cursor, "pending_invitation");
      int clubId = cursor.getInt(cursor.getColumnIndexOrThrow("club_id"));
      return new Group(groupId, name, descr, language, joinable, allowedToComment, allowedToPost, nrMembers, joined, pendingInvitation, clubId, cursor.getString(cursor.getColumnIndexOrThrow("avatar")), cursor.getString(cursor.getColumnIndexOrThrow("header_image")));
   }

   @Override
   public List<Group> convertAll(List<GroupJsonModel> jsonModels) {
      ArrayList groups = new ArrayList();

      for(GroupJsonModel jsonModel : jsonModels) {
         Integer clubId;
         try {
            // Integer.valueOf throws NumberFormatException both for text that is not a number and
            // for a null string, so a club id such as "12" becomes 12 while a missing or
            // non-numeric one becomes null.
            clubId = Integer.valueOf(jsonModel.clubId);
         } catch (NumberFormatException e) {
            clubId = null;
         }

         // Name and description go through Html.fromHtml and back to plain text, which drops
         // markup and decodes entities, e.g. "A &amp; B" becomes "A & B". allowedToComment arrives
         // as a number and only 1 counts as true; the other flags are taken over unchanged.
         Group group = new Group(
            jsonModel.groupId,
            Html.fromHtml(jsonModel.name).toString(),
            Html.fromHtml(jsonModel.descr).toString(),
            jsonModel.language,
            jsonModel.joinable,
            jsonModel.allowedToComment == 1,
            jsonModel.allowedToPost,
            jsonModel.nrMembers,
            jsonModel.joined,
            jsonModel.pendingInvitation,
            clubId,
            jsonModel.avatar,
            jsonModel.headerImage
         );
         groups.add(group);
      }

      return groups;
   }
}
