/*
 * Defines the rentator table: its column names, the schema built for a new database, and the
 * column additions made when the schema moves to version 1, 12 or 13. Column names live in private
 * constants and are exposed twice, through static getters on the table class and through a shared
 * Companion instance whose getters return the same strings. create builds the table with every
 * column, while upgrade only adds the columns that tables built from an earlier schema lack, so
 * the two must change together when a column is added. RentaTorDao reads the table name and
 * update_id column through Companion.
 */
package app.rentator.store;

import android.database.sqlite.SQLiteDatabase;

import app.database.DatabaseTable;
import app.database.SqlUtils.TableBuilder;

import static app.database.SqlUtils.ColumnConstraint.NOTNULL;
import static app.database.SqlUtils.ColumnConstraint.UNIQUE;
import static app.database.SqlUtils.ColumnType.INTEGER;
import static app.database.SqlUtils.ColumnType.TEXT;
import static app.database.SqlUtils.createTable;
import static app.database.SqlUtils.tryExec;

/**
 * Social stream updates.
 */
public final class RentaTorTable implements DatabaseTable {
    /**
     * Used by create, by every alter statement in upgrade and by both getTableName forms, so
     * changing it changes the name in all of them at once.
     */
    private static final String TABLE_NAME = "rentator";
    private static final String STREAM_TYPE = "stream_type";
    /**
     * Declared UNIQUE and NOT NULL in create, so no two rows can share an update_id; RentaTorDao
     * filters on this column.
     */
    private static final String UPDATE_ID = "update_id";
    private static final String USER_AVATAR = "user_avatar";
    private static final String USER_ID = "user_id";
    private static final String USER_DISPLAYNAME = "user_displayname";
    /**
     * nr_comments and nr_likes are NOT NULL integers, so every row must carry both counts, even
     * when they are zero.
     */
    private static final String NR_COMMENTS = "nr_comments";
    private static final String NR_LIKES = "nr_likes";
    /**
     * Stored in an INTEGER column that is NOT NULL, as is comments_allowed.
     */
    private static final String USER_LIKED = "user_liked";
    private static final String TIMESTAMP = "timestamp";
    private static final String MESSAGE = "message";
    /**
     * Nullable in create; this is the column the version 1 upgrade adds.
     */
    private static final String MESSAGE_ID = "message_id";
    private static final String UPDATE_ORDER = "update_order";
    private static final String COMMENTS_ALLOWED = "comments_allowed";
    private static final String IMAGE = "image";
    private static final String ACTIVITY_PREVIEWS = "activity_previews";
    private static final String DETAIL_TITLE = "detail_title";
    private static final String DETAIL_SUBTITLE = "detail_subtitle";
    private static final String DETAIL_TEXT = "detail_text";
    private static final String DETAIL_IMAGE = "detail_image";
    private static final String APP_LINK = "app_link";
    private static final String HIGHLIGHTED_MSG_TEXT = "highlighted_msg_text";
    private static final String HIGHLIGHTED_MSG_APP_LINK = "highlighted_msg_app_link";
    private static final String COMMENT = "comment";
    private static final String COMMENT_USER_ID = "comment_user_id";
    private static final String COMMENT_USER_AVATAR = "comment_user_avatar";
    private static final String COMMENT_USER_DISPLAYNAME = "comment_user_displayname";
    private static final String COMMENT_TIMESTAMP = "comment_timestamp";
    private static final String DERIVED_FROM_MESSAGE = "derived_from_message";
    /**
     * image_width and image_height are nullable integers, and the version 13 upgrade adds both of
     * them.
     */
    private static final String IMAGE_WIDTH = "image_width";
    private static final String IMAGE_HEIGHT = "image_height";
    /**
     * Nullable integer that the version 12 upgrade adds.
     */
    private static final String POSTED_BY_EMPLOYEE = "posted_by_employee";

    /**
     * Shared instance through which callers such as RentaTorDao reach the column names; for
     * example, Companion.getTableName() gives "rentator".
     */
    public static final Companion Companion = new Companion();

    /**
     * Get table name of the contained DB Table.
     */
    public static String getTableName() {
        return TABLE_NAME;
    }

    public static String getStreamType() {
        return STREAM_TYPE;
    }

    public static String getTimestamp() {
        return TIMESTAMP;
    }

    public static String getUserAvatar() {
        return USER_AVATAR;
    }

    public static String getUserDisplayname() {
        return USER_DISPLAYNAME;
    }

    public static String getUserId() {
        return USER_ID;
    }

    public static String getUserLiked() {
        return USER_LIKED;
    }

    public static String getActivityPreviews() {
        return ACTIVITY_PREVIEWS;
    }

    public static String getAppLink() {
        return APP_LINK;
    }

    public static String getCommentsAllowed() {
        return COMMENTS_ALLOWED;
    }

    public static String getComment() {
        return COMMENT;
    }

    public static String getCommentTimestamp() {
        return COMMENT_TIMESTAMP;
    }

    public static String getCommentUserAvatar() {
        return COMMENT_USER_AVATAR;
    }

    public static String getCommentUserDisplayname() {
        return COMMENT_USER_DISPLAYNAME;
    }

    public static String getCommentUserId() {
        return COMMENT_USER_ID;
    }

    public static String getDerivedFromMessage() {
        return DERIVED_FROM_MESSAGE;
    }

    public static String getDetailImage() {
        return DETAIL_IMAGE;
    }

    public static String getDetailSubtitle() {
        return DETAIL_SUBTITLE;
    }

    public static String getDetailText() {
        return DETAIL_TEXT;
    }

    public static String getDetailTitle() {
        return DETAIL_TITLE;
    }

    public static String getHighlightedMsgAppLink() {
        return HIGHLIGHTED_MSG_APP_LINK;
    }

    public static String getHighlightedMsgText() {
        return HIGHLIGHTED_MSG_TEXT;
    }

    public static String getImage() {
        return IMAGE;
    }

    public static String getImageHeight() {
        return IMAGE_HEIGHT;
    }

    public static String getImageWidth() {
        return IMAGE_WIDTH;
    }

    /**
     * The only getter with no backing constant. It returns the literal "_id", the same string
     * Companion.getEMPTY gives, so renaming it means changing both places.
     */
    public static String getLocalId() {
        return "_id";
    }

    public static String getMessage() {
        return MESSAGE;
    }

    public static String getMessageId() {
        return MESSAGE_ID;
    }

    public static String getNrComments() {
        return NR_COMMENTS;
    }

    public static String getNrLikes() {
        return NR_LIKES;
    }

    public static String getUpdateOrder() {
        return UPDATE_ORDER;
    }

    public static String getPostedByEmployee() {
        return POSTED_BY_EMPLOYEE;
    }

    /**
     * Returns the unique key column used for lookups by update id.
     */
    public static String getUpdateId() {
        return UPDATE_ID;
    }

    /**
     * Builds the whole current schema in one chain, so a new database gets every column, including
     * the four that upgrade adds to existing tables.
     */
    @Override
    public void create(SQLiteDatabase db) {
        // Columns marked NOTNULL must be given on every insert. The image, detail, highlighted
        // message and comment columns, and the columns that upgrade adds, are nullable and may be
        // left out.
        TableBuilder builder = createTable(db, TABLE_NAME)
                .withId()
                .addTypedColumn(STREAM_TYPE, INTEGER, NOTNULL).indexed()
                .addTypedColumn(UPDATE_ID, INTEGER, UNIQUE, NOTNULL)
                .addTypedColumn(USER_AVATAR, TEXT, NOTNULL)
                .addTypedColumn(USER_ID, INTEGER, NOTNULL)
                .addTypedColumn(USER_DISPLAYNAME, TEXT, NOTNULL)
                .addTypedColumn(NR_COMMENTS, INTEGER, NOTNULL)
                .addTypedColumn(NR_LIKES, INTEGER, NOTNULL)
                .addTypedColumn(USER_LIKED, INTEGER, NOTNULL)
                .addTypedColumn(TIMESTAMP, INTEGER, NOTNULL)
                .addTypedColumn(MESSAGE, TEXT, NOTNULL)
                .addTypedColumn(MESSAGE_ID, INTEGER)
                .addTypedColumn(UPDATE_ORDER, INTEGER, NOTNULL).indexed()
                .addTypedColumn(COMMENTS_ALLOWED, INTEGER, NOTNULL)
                .addTypedColumn(IMAGE, TEXT)
                .addTypedColumn(ACTIVITY_PREVIEWS, TEXT)
                .addTypedColumn(DETAIL_TITLE, TEXT)
                .addTypedColumn(DETAIL_SUBTITLE, TEXT)
                .addTypedColumn(DETAIL_TEXT, TEXT)
                .addTypedColumn(DETAIL_IMAGE, TEXT)
                .addTypedColumn(APP_LINK, TEXT)
                .addTypedColumn(HIGHLIGHTED_MSG_TEXT, TEXT)
                .addTypedColumn(HIGHLIGHTED_MSG_APP_LINK, TEXT)
                .addTypedColumn(COMMENT, TEXT)
                .addTypedColumn(COMMENT_USER_ID, INTEGER)
                .addTypedColumn(COMMENT_USER_AVATAR, TEXT)
                .addTypedColumn(COMMENT_USER_DISPLAYNAME, TEXT)
                .addTypedColumn(COMMENT_TIMESTAMP, INTEGER)
                .addTypedColumn(DERIVED_FROM_MESSAGE, INTEGER)
                .addTypedColumn(IMAGE_WIDTH, INTEGER)
                .addTypedColumn(IMAGE_HEIGHT, INTEGER)
                .addTypedColumn(POSTED_BY_EMPLOYEE, INTEGER)

        ;

        builder.build();
    }

    /**
     * Each call handles one target version and adds only that version's columns; any toVersion
     * other than 1, 12 or 13 changes nothing. A call with 13 alone therefore adds image_width and
     * image_height but not posted_by_employee.
     */
    @Override
    public void upgrade(SQLiteDatabase db, int toVersion) {
        if (toVersion == 1) {
            // The added type matches the nullable message_id definition in create, so an upgraded
            // table and a new table agree on this column.
            tryExec(db, "alter table " + TABLE_NAME + " add column " + MESSAGE_ID + " INTEGER");
        } else if (toVersion == 12) {

            // The column is added without NOT NULL, which matches its definition in create.
            String amountotalmessages = "alter table " + TABLE_NAME + " add column "
                    + POSTED_BY_EMPLOYEE
                    + " INTEGER";
            tryExec(db, amountotalmessages);
        } else if (toVersion == 13) {
            // Width and height use two separate statements because SQLite's ALTER TABLE adds one
            // column per statement.
            String amountotalimageWidth = "alter table " + TABLE_NAME + " add column " + IMAGE_WIDTH
                    + " INTEGER";
            tryExec(db, amountotalimageWidth);
            String amountotalimageHeight = "alter table " + TABLE_NAME + " add column "
                    + IMAGE_HEIGHT
                    + " INTEGER";
            tryExec(db, amountotalimageHeight);
        }
    }

    /**
     * Instance access to the column names of this table.
     */
    public static final class Companion {

        /**
         * The private constructor keeps the outer Companion field the only instance.
         */
        private Companion() {
        }

        // The names the mapper uses for the columns; EMPTY is the row id column.
        public String getEMPTY() {
            return "_id";
        }

        /**
         * The upper-case getters return the private constants directly, so getACTIVITY_PREVIEWS
         * and getActivityPreviews both give "activity_previews".
         */
        public String getACTIVITY_PREVIEWS() {
            return ACTIVITY_PREVIEWS;
        }

        public String getAPP_LINK() {
            return APP_LINK;
        }

        public String getCOMMENT() {
            return COMMENT;
        }

        public String getCOMMENTS_ALLOWED() {
            return COMMENTS_ALLOWED;
        }

        public String getCOMMENT_TIMESTAMP() {
            return COMMENT_TIMESTAMP;
        }

        public String getCOMMENT_USER_AVATAR() {
            return COMMENT_USER_AVATAR;
        }

        public String getCOMMENT_USER_DISPLAYNAME() {
            return COMMENT_USER_DISPLAYNAME;
        }

        public String getCOMMENT_USER_ID() {
            return COMMENT_USER_ID;
        }

        public String getDERIVED_FROM_MESSAGE() {
            return DERIVED_FROM_MESSAGE;
        }

        public String getDETAIL_IMAGE() {
            return DETAIL_IMAGE;
        }

        public String getDETAIL_SUBTITLE() {
            return DETAIL_SUBTITLE;
        }

        public String getDETAIL_TEXT() {
            return DETAIL_TEXT;
        }

        public String getDETAIL_TITLE() {
            return DETAIL_TITLE;
        }

        public String getHIGHLIGHTED_MSG_APP_LINK() {
            return HIGHLIGHTED_MSG_APP_LINK;
        }

        public String getHIGHLIGHTED_MSG_TEXT() {
            return HIGHLIGHTED_MSG_TEXT;
        }

        public String getIMAGE() {
            return IMAGE;
        }

        public String getIMAGE_HEIGHT() {
            return IMAGE_HEIGHT;
        }

        public String getIMAGE_WIDTH() {
            return IMAGE_WIDTH;
        }

        public String getMESSAGE() {
            return MESSAGE;
        }

        public String getMESSAGE_ID() {
            return MESSAGE_ID;
        }

        public String getNR_COMMENTS() {
            return NR_COMMENTS;
        }

        public String getNR_LIKES() {
            return NR_LIKES;
        }

        public String getPOSTED_BY_EMPLOYEE() {
            return POSTED_BY_EMPLOYEE;
        }

        public String getSTREAM_TYPE() {
            return STREAM_TYPE;
        }

        public String getTIMESTAMP() {
            return TIMESTAMP;
        }

        /**
         * Returns "update_id", the same string as getUpdateId on this class.
         */
        public String getUPDATE_ID() {
            return UPDATE_ID;
        }

        public String getUPDATE_ORDER() {
            return UPDATE_ORDER;
        }

        public String getUSER_AVATAR() {
            return USER_AVATAR;
        }

        public String getUSER_DISPLAYNAME() {
            return USER_DISPLAYNAME;
        }

        public String getUSER_ID() {
            return USER_ID;
        }

        public String getUSER_LIKED() {
            return USER_LIKED;
        }

        /**
         * The camel-case getters delegate to the outer static methods, so both getter families
         * return equal strings, and renaming a constant updates both.
         */
        public String getStreamType() {
            return RentaTorTable.getStreamType();
        }

        /**
         * RentaTorDao uses this to name the table after FROM; it returns "rentator".
         */
        public String getTableName() {
            return RentaTorTable.getTableName();
        }

        public String getTimestamp() {
            return RentaTorTable.getTimestamp();
        }

        public String getUserAvatar() {
            return RentaTorTable.getUserAvatar();
        }

        public String getUserDisplayname() {
            return RentaTorTable.getUserDisplayname();
        }

        public String getUserId() {
            return RentaTorTable.getUserId();
        }

        public String getUserLiked() {
            return RentaTorTable.getUserLiked();
        }

        public String getActivityPreviews() {
            return RentaTorTable.getActivityPreviews();
        }

        public String getAppLink() {
            return RentaTorTable.getAppLink();
        }

        public String getCommentsAllowed() {
            return RentaTorTable.getCommentsAllowed();
        }

        public String getComment() {
            return RentaTorTable.getComment();
        }

        public String getCommentTimestamp() {
            return RentaTorTable.getCommentTimestamp();
        }

        public String getCommentUserAvatar() {
            return RentaTorTable.getCommentUserAvatar();
        }

        public String getCommentUserDisplayname() {
            return RentaTorTable.getCommentUserDisplayname();
        }

        public String getCommentUserId() {
            return RentaTorTable.getCommentUserId();
        }

        public String getDerivedFromMessage() {
            return RentaTorTable.getDerivedFromMessage();
        }

        public String getDetailImage() {
            return RentaTorTable.getDetailImage();
        }

        public String getDetailSubtitle() {
            return RentaTorTable.getDetailSubtitle();
        }

        public String getDetailText() {
            return RentaTorTable.getDetailText();
        }

        public String getDetailTitle() {
            return RentaTorTable.getDetailTitle();
        }

        public String getHighlightedMsgAppLink() {
            return RentaTorTable.getHighlightedMsgAppLink();
        }

        public String getHighlightedMsgText() {
            return RentaTorTable.getHighlightedMsgText();
        }

        public String getImage() {
            return RentaTorTable.getImage();
        }

        public String getImageHeight() {
            return RentaTorTable.getImageHeight();
        }

        public String getImageWidth() {
            return RentaTorTable.getImageWidth();
        }

        /**
         * Delegates to getLocalId, the only column getter with no backing constant.
         */
        public String getLocalId() {
            return RentaTorTable.getLocalId();
        }

        public String getMessage() {
            return RentaTorTable.getMessage();
        }

        public String getMessageId() {
            return RentaTorTable.getMessageId();
        }

        public String getNrComments() {
            return RentaTorTable.getNrComments();
        }

        public String getNrLikes() {
            return RentaTorTable.getNrLikes();
        }

        public String getUpdateOrder() {
            return RentaTorTable.getUpdateOrder();
        }

        public String getPostedByEmployee() {
            return RentaTorTable.getPostedByEmployee();
        }

        /**
         * RentaTorDao uses this as the column after WHERE; it returns "update_id".
         */
        public String getUpdateId() {
            return RentaTorTable.getUpdateId();
        }
    }
}
