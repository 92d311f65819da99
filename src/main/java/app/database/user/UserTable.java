package app.database.user;

import app.profile.sync.UserTableSchema;

/** The user table ("user_info") under the name the database upgrade creates it by. */
public class UserTable extends UserTableSchema {
}
