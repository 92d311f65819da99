/*
 * Declares one source for the list of clubs, returned wrapped in i.
 */
package club.rendalia;

import app.club.Club;

import h2.i;

import java.util.List;

public interface ClubDataSource {
    i<List<Club>> get();
}
