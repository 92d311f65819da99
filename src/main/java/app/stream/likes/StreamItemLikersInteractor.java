/*
 * Builds the sentence that says who liked a stream item. retrieveLikersText picks a likes source
 * from the item's usePagedLikes flag and passes the loaded list to OwnUserFirstSorter and then
 * buildLikesText, so the active user, if present, is named first as "you". buildLikesText picks
 * one of four phrasings by list size. Each id comparison reads the active user id from userSession
 * afresh.
 */
package app.stream.likes;

import app.data.likes.LikesPagedRepository;
import g.a.b.f.b.c.rentator.RentaTorRepository;
import app.profile.store.UserProfile;
import app.resources.ResourceRetriever;
import app.stream.model.StreamItem;
import app.users.compact.UserCompact;
import h2.i;
import h2.s.e.l;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import velrato.android.virtuagym.pro.ryu.R;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class StreamItemLikersInteractor {

    /**
     * Likes source used when the item's usePagedLikes flag is false.
     */
    public RentaTorRepository likesInteractor;

    /**
     * Likes source used when usePagedLikes is true.
     */
    public LikesPagedRepository likesPagedInteractor;

    /**
     * Supplies the active user id that marks the viewer's own entry.
     */
    public UserProfile userSession;

    public ResourceRetriever resources;

    /**
     * Both branches request with the same arguments, 1 and 200, for the item's rentaTor id. The
     * list then goes through OwnUserFirstSorter, a Func1 wrapping buildLikesText, and the io and
     * main-thread schedulers, in that order.
     */
    public i<String> retrieveLikersText(StreamItem streamItem) {
        i<List<UserCompact>> loadLikers;
        int updateId = streamItem.rentaTor.id;
        if (streamItem.rentaTor.usePagedLikes) {
            loadLikers = likesPagedInteractor.loadLikesPage(updateId, 1, 200);
        } else {
            // The non-paged source is converted with toSingle, and its subscribe method is passed
            // to the i constructor, so this branch gives the same i<List<UserCompact>> type as the
            // paged one.
            loadLikers = new i<>(likesInteractor.loadRentaTorPage(updateId, 1, 200).toSingle()::subscribe);
        }
        return loadLikers
                .a(new l(new ArrayList<>()))
                .b(new OwnUserFirstSorter())
                .b(new Func1<List<UserCompact>, String>() {
                    @Override
                    public String call(List<UserCompact> likers) {
                        return buildLikesText(likers);
                    }
                })
                .b(Schedulers.io())
                .a(AndroidSchedulers.mainThread());
    }

    public final String getLikerName(UserCompact liker) {
        String likerName = liker.name;
        int id = liker.id;
        // The viewer's own entry shows the social_you string instead of their stored name.
        if (id == this.userSession.getActiveUserId()) {
            likerName = this.resources.getString(R.string.social_you);
        }
        return likerName;
    }

    public final String buildLikesText(List<UserCompact> likers) {
        int likersCount = likers.size();
        // An empty list gives an empty string and no plural lookup.
        if (likersCount <= 0) {
            return "";
        }

        String likersText;

        if (likersCount == 1) {
            UserCompact liker = likers.get(0);
            likersText = getLikerName(liker);
            //Only the active user likes this
            if (liker.id == this.userSession.getActiveUserId()) {
                return this.resources.getFormattedString(R.string.social_only_own_user_likes_this, likersText);
            }
        } else if (likersCount == 2) {
            // With two likers both are named around the "and" resource, for example "Ann and you"
            // if the viewer came second in the raw list, since the sorter puts them first.
            likersText = String.format(
                    Locale.ENGLISH,
                    "%s %s %s",
                    getLikerName(likers.get(0)),
                    this.resources.getString(R.string.social_people_that_like_this_and),
                    getLikerName(likers.get(1))
            );
        } else {
            // With three or more likers, the first two are named and the rest are counted. For
            // example, 5 likers give the others plural the quantity 3 and the string "3".
            likersText = String.format(
                    Locale.ENGLISH,
                    "%s, %s %s %s",
                    getLikerName(likers.get(0)),
                    getLikerName(likers.get(1)),
                    this.resources.getString(R.string.social_people_that_like_this_and),
                    this.resources.getResources().getQuantityString(R.plurals.social_others, likersCount - 2, "" + (likersCount - 2))
            );
        }

        // The plural is picked by the full liker count, with the phrase built above as its
        // argument.
        return this.resources.getResources().getQuantityString(R.plurals.social_liked_this, likersCount, likersText);
    }

    // Moves the active user's own like to the front of the list.
    public class OwnUserFirstSorter implements Func1<List<UserCompact>, List<UserCompact>> {
        @Override
        public List<UserCompact> call(List<UserCompact> likers) {
            UserCompact ownProfile = null;
            // The loop stops at the first match, so only one entry is moved. Putting it first
            // makes buildLikesText, which names at most two likers, always name the viewer.
            for (UserCompact liker : likers) {
                if (liker.id == userSession.getActiveUserId()) {
                    ownProfile = liker;
                    break;
                }
            }
            if (ownProfile != null) {
                // The given list is changed in place and returned, so it must allow remove and
                // add.
                likers.remove(ownProfile);
                likers.add(0, ownProfile);
            }
            return likers;
        }
    }
}
