/*
 * Shows an activity's history as a horizontal graph and a vertical list in opposite order, kept in
 * step by scroll listeners and click events. Loader 0 reads the activity definition named in the
 * fragment arguments. Its result picks the filter spinner items, both adapters and their queries,
 * then restarts loader 1 for the graph and loader 2 for the list. onResume subscribes to events
 * that rewrite the arguments and restart loader 0, and to click subjects that drive
 * scrollToPositions; onPause drops them. The arguments bundle is the shared state every loader
 * reads.
 */
package app.activity.statistics;

import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.activity.cardio.presenter.ActivityDataPresenter;
import app.activity.player.ActivityPlaylistItem;
import app.activity.player.ViewEventBus;
import activity.player.strength.ActivityPlayerBus;
import app.db.activitydefinition.ActivityDefinitionTable;
import app.activity.sync.ActivityInstanceTable;
import app.di.ComponentHolder;
import app.di.component2.StorageComponentImpl;
import app.loader.CursorResultLoader;
import app.res.R;
import app.tooltip.Tooltip;

import rx.subscriptions.CompositeSubscription;

import ui.tooltips.TooltipManager;
import workout.exercise.ExerciseWrapper;

public class StatisticsFragment extends Fragment implements TooltipManager.TooltipProvider {
  public ActivityDataPresenter strengthStats;
  public ActivityPlayerBus cardioStats;
  public ViewEventBus activityRepository;
  public TooltipManager statisticsPresenter;
  /**
   * Holds every subscription made in onResume; cleared in onPause so each resume starts with a
   * fresh set.
   */
  public CompositeSubscription disposables = new CompositeSubscription();
  public Spinner filterSpinner;
  public RecyclerView horizontalList;
  public RecyclerView verticalList;
  public View noContentView;
  /**
   * Both adapters are replaced on each load of loader 0, and the click and scroll handlers read
   * these fields, not a captured adapter. They are assigned only once loader 0 returns a
   * definition row of type 0 or 1.
   */
  public StatisticsAdapter verticalAdapter;
  public StatisticsGraphAdapter horizontalAdapter;

  public StatisticsClickSubjects clickSubjects;

  /**
   * Read from the definition row in ActivityLoaderCallbacks and 0 until it loads. usesWeights and
   * hasDistance are compared against 1.
   */
  public int activityType;
  public int usesWeights;
  public int hasDistance;

  public ActivityHistoryRepository statisticsDao;
  public ActivityLoaderCallbacks activityLoaderCallbacks;

  /**
   * The two ids go into the arguments bundle, which every loader receives and onResume overwrites
   * when another item is selected.
   */
  public static StatisticsFragment newInstance(
      long activityDefinitionId, long activityRowId) {
    Bundle bundle = new Bundle();
    bundle.putLong("extra_activity_definition_id", activityDefinitionId);
    bundle.putLong("extra_activity_row_id", activityRowId);
    StatisticsFragment fragment = new StatisticsFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  /**
   * Builds a new list on each call. The 1RM tooltip, anchored below the spinner, is included only
   * when the loaded definition has usesWeights equal to 1, so before loader 0 finishes the list is
   * empty.
   */
  @Override public ArrayList<Tooltip> getTooltips() {
    ArrayList<Tooltip> tooltipList = new ArrayList<>();
    if (usesWeights == 1) {
      String message =
          getResources().getString(R.string.tooltip_activity_player_stats_1rm);
      tooltipList.add(new Tooltip(
          "activity_player_statistics_1rm",
          message, filterSpinner, it.sephiroth.android.library.tooltip.Tooltip.Gravity.BOTTOM, true));
    }
    return tooltipList;
  }

  /**
   * The component's user profile is shared by the tooltip manager and the history repository.
   */
  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    StorageComponentImpl profileComponent =
        (StorageComponentImpl) ComponentHolder.INSTANCE.createActivityComponent(getActivity());
    statisticsPresenter = new TooltipManager(profileComponent.userProfile());
    strengthStats = new ActivityDataPresenter();
    cardioStats = new ActivityPlayerBus();
    activityRepository = new ViewEventBus();
    statisticsDao = new ActivityHistoryRepository(profileComponent.userProfile());
    clickSubjects = new StatisticsClickSubjects();
  }

  @Nullable @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View rootView =
        inflater.inflate(R.layout.fragment_activity_statistics_history, container, false);
    filterSpinner = rootView.findViewById(R.id.activity_statistics_filter_spinner);
    horizontalList = rootView.findViewById(R.id.activity_history_horizontal_list);
    verticalList = rootView.findViewById(R.id.activity_history_vertical_list);
    noContentView = rootView.findViewById(R.id.no_content_found);
    activityLoaderCallbacks = new ActivityLoaderCallbacks();
    // Loader 0 reads the definition; its onLoadFinished restarts loaders 1 and 2 with the same
    // arguments.
    LoaderManager.getInstance(this).initLoader(0, getArguments(), activityLoaderCallbacks);
    // applyBottomInset removes itself after its first call, so the bottom inset is added to the
    // padding once.
    verticalList.setOnApplyWindowInsetsListener(StatisticsFragment::applyBottomInset);
    return rootView;
  }

  @Override public void onPause() {
    super.onPause();
    // Subscriptions are dropped here and re-created in onResume, so events are handled only while
    // resumed.
    disposables.clear();
    statisticsPresenter.resetTooltips();
  }

  @Override public void onResume() {
    super.onResume();
    // Any activity-info or cardio event reloads everything by restarting loader 0.
    disposables.add(
        strengthStats.subscribeToActivityInfo(b -> restartActivityLoader())
    );
    disposables.add(cardioStats.subscribeCardio(b -> restartActivityLoader()));
    disposables.add(
        activityRepository.subscribePair(selectedContext -> {
          // A selection event carries an ActivityPlaylistItem in second. details.localId is
          // written as the definition id and exercise.durationMs as the row id before the restart,
          // so every loader queries the new item.
          ActivityPlaylistItem item = (ActivityPlaylistItem) selectedContext.second;
          ExerciseWrapper activity = item.activityInfo;
          long activityDefinitionId = activity.details.localId;
          Long activityRowId = activity.exercise.durationMs;
          getArguments().putLong("extra_activity_definition_id",
              activityDefinitionId);
          getArguments().putLong("extra_activity_row_id", activityRowId);
          restartActivityLoader();
        })
    );
    // The graph and list run in opposite order, so index p in one maps to count - 1 - p in the
    // other: with 10 list items, a graph click at 2 scrolls the list to 7. The first argument of
    // scrollToPositions indexes the graph, the second the list.
    disposables.add(clickSubjects.subscribeInBackground(StatisticsClickSubjects.graphItemSubject,
        event -> scrollToPositions(event.position,
            verticalAdapter.getItemCount() - 1 - event.position)));
    disposables.add(clickSubjects.subscribeInBackground(StatisticsClickSubjects.listItemSubject,
        event -> scrollToPositions(horizontalAdapter.getItemCount() - 1 - event.position, event.position)));
  }

  /**
   * restartLoader drops the previous result and queries again with the current arguments, which
   * initLoader would not do for an id that already exists.
   */
  public final void restartActivityLoader() {
    LoaderManager.getInstance(this).restartLoader(0, getArguments(), activityLoaderCallbacks);
  }

  /**
   * The listener removes itself after adding the bottom system inset, since each later inset
   * dispatch would add it to the padding again.
   */
  public static WindowInsets applyBottomInset(View view, WindowInsets windowInsets) {
    view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(),
        view.getPaddingBottom() + windowInsets.getSystemWindowInsetBottom());
    view.setOnApplyWindowInsetsListener(null);
    return windowInsets;
  }

  /**
   * Moves both lists to the given rows and toggles the selected row in each: listPosition indexes
   * the horizontal graph and graphPosition the vertical list. Clicking the selected row clears the
   * selection; clicking another row moves it there.
   */
  public final void scrollToPositions(int listPosition, int graphPosition) {
    int selectedListPosition = verticalAdapter.selectedPosition;
    // The delay gives the smooth scroll time to bring the row on screen before its holder is
    // looked up. It is 150 ms when the target is the row right after the selection (selected 3,
    // target 4, or nothing selected and target 0), else 500 ms.
    int duration = 150;
    if (graphPosition - selectedListPosition != 1) {
      duration = 500;
    }
    // Nothing selected: show the circle at the target after the delay.
    if (selectedListPosition == -1) {

      horizontalList.smoothScrollToPosition(listPosition);
      verticalList.smoothScrollToPosition(graphPosition);
      int finalSelection = graphPosition;
      verticalList.postDelayed(() -> {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out; then only
        // selectedPosition changes.
        StatisticsViewHolder viewHolder = (StatisticsViewHolder) verticalList.findViewHolderForAdapterPosition(finalSelection);
        if (viewHolder != null) {
          viewHolder.showCircle();
        }
        verticalAdapter.selectedPosition = finalSelection;
      }, duration);
    } else if (selectedListPosition == graphPosition) {
      // Same row clicked again: hide its circle and clear the selection.
      horizontalList.smoothScrollToPosition(listPosition);
      verticalList.smoothScrollToPosition(graphPosition);
      verticalList.postDelayed(() -> {
        StatisticsViewHolder viewHolder = (StatisticsViewHolder) verticalList.findViewHolderForAdapterPosition(selectedListPosition);
        if (viewHolder != null) {
          viewHolder.hideCircle();
        }
        verticalAdapter.selectedPosition = -1;
      }, duration);
    } else {
      // Another row is selected. The selection is cleared at once and the old holder is looked up
      // before scrolling moves it. After the delay, the new circle is shown, the old one hidden
      // and the selection moved.
      verticalAdapter.selectedPosition = -1;
      StatisticsViewHolder viewHolder = (StatisticsViewHolder)  verticalList.findViewHolderForAdapterPosition(selectedListPosition);
      horizontalList.smoothScrollToPosition(listPosition);
      verticalList.smoothScrollToPosition(graphPosition);
      verticalList.postDelayed(() -> {
        StatisticsViewHolder sHolder = (StatisticsViewHolder) verticalList.findViewHolderForAdapterPosition(graphPosition);
        if (sHolder != null) {
          sHolder.showCircle();
        }
        if (viewHolder != null) {
          viewHolder.hideCircle();
        }
        verticalAdapter.selectedPosition = graphPosition;
      }, duration);
    }
    // The graph adapter's selection toggles the same way but without delay. notifyItemChanged
    // rebinds only the rows whose state changed: one row, or the old and new ones when moving.
    if (horizontalAdapter.selectedPosition == -1) {
      horizontalAdapter.selectedPosition = listPosition;
      horizontalAdapter.notifyItemChanged(listPosition);
    } else if (horizontalAdapter.selectedPosition == listPosition) {
      horizontalAdapter.selectedPosition = -1;
      horizontalAdapter.notifyItemChanged(listPosition);
    } else {
      int oldPosition = horizontalAdapter.selectedPosition;
      horizontalAdapter.selectedPosition = listPosition;
      horizontalAdapter.notifyItemChanged(oldPosition);
      horizontalAdapter.notifyItemChanged(listPosition);
    }
  }

  public abstract class HistoryLoaderCallbacks implements LoaderManager.LoaderCallbacks {
    /**
     * The cursor is built in loadInBackground through queryCursor, so each subclass only chooses
     * the query; the bundle is the one passed to restartLoader.
     */
    @Override public Loader<Cursor> onCreateLoader(int id, Bundle bundle) {
      return new CursorResultLoader(getActivity()) {
        @Override public Object loadInBackground() {
          return queryCursor(bundle);
        }
      };
    }

    public abstract Cursor queryCursor(Bundle bundle);

    @Override public void onLoadFinished(Loader loader, Object object) {
      Cursor cursor = (Cursor) object;
      // An empty result hides the filter and shows the empty view, so displayCursor only gets a
      // cursor with at least one row.
      if (cursor.getCount() == 0) {
        filterSpinner.setVisibility(View.INVISIBLE);
        noContentView.setVisibility(View.VISIBLE);
      } else {
        filterSpinner.setVisibility(View.VISIBLE);
        noContentView.setVisibility(View.GONE);
        displayCursor(cursor);
      }
    }

    public abstract void displayCursor(Cursor cursor);

    /**
     * Scans forward from the cursor's current position and returns the position of the first row
     * whose id equals the row id in the arguments, or -1. The cursor is left on the match or past
     * the last row, and is passed on in that state.
     */
    public int findRowPosition(Cursor cursor) {
      while (cursor.moveToNext()) {
        if (getArguments().getLong("extra_activity_row_id") == cursor
            .getLong(cursor.getColumnIndexOrThrow(ActivityInstanceTable.COMPANION.getId()))) {
          return cursor.getPosition();
        }
      }
      return -1;
    }

    @Override public void onLoaderReset(Loader loader) {
    }
  }

  public class ActivityLoaderCallbacks implements LoaderManager.LoaderCallbacks {
    /**
     * Loader 0 queries the definition by the definition id in the arguments.
     */
    @Override public Loader<Cursor> onCreateLoader(int id, Bundle bundle) {
      return new CursorResultLoader(getActivity()) {
        @Override
        public Object loadInBackground() {
          return statisticsDao.
              getActivityData(bundle.getLong("extra_activity_definition_id"));
        }
      };
    }

    @Override public void onLoadFinished(Loader loader, Object object) {
      Cursor cursor = (Cursor) object;
      // With no definition row, nothing is set up and loaders 1 and 2 are not started.
      if (cursor.moveToFirst()) {
        activityType = cursor.getInt(cursor.getColumnIndex(ActivityDefinitionTable.Companion.getActivityType()));
        usesWeights = cursor.getInt(cursor.getColumnIndex(ActivityDefinitionTable.Companion.getUsesWeights()));
        hasDistance = cursor.getInt(cursor.getColumnIndex(ActivityDefinitionTable.Companion.getHasDistance()));
            // Each of the three switches handles only types 0 and 1; any other type leaves the
            // spinner, adapters and other loaders untouched.
            switch (activityType) {
              case 0:
                if (hasDistance == 1) {
                  // The string array and listener are chosen together, so the array's item order
                  // must match the cases in that listener's onFilterSelected.
                  filterSpinner.setAdapter(
                      new ArrayAdapter<>(getActivity().getApplicationContext(),
                          R.layout.view_holder_spinner_item_left,
                          getResources().getStringArray(
                              R.array.activity_statistics_cardio_has_distance_filters)));
                  filterSpinner.setOnItemSelectedListener(new CardioDistanceFilterListener());
                } else {
                  filterSpinner.setAdapter(
                      new ArrayAdapter<>(getActivity().getApplicationContext(),
                          R.layout.view_holder_spinner_item_left,
                          getResources()
                              .getStringArray(R.array.activity_statistics_cardio_filters)));
                  filterSpinner.setOnItemSelectedListener(new CardioFilterListener());
                }
                break;
              case 1:
                if (usesWeights == 1) {
                  filterSpinner.setAdapter(new ArrayAdapter<>(getActivity().getApplicationContext(),
                      R.layout.view_holder_spinner_item_left,
                      getResources()
                          .getStringArray(
                              R.array.activity_statistics_strength_uses_weights_filters)));
                  filterSpinner.setOnItemSelectedListener(new StrengthWeightsFilterListener());
                } else {
                  filterSpinner.setAdapter(new ArrayAdapter<>(getActivity().getApplicationContext(),
                      R.layout.view_holder_spinner_item_left,
                      getResources()
                          .getStringArray(
                              R.array.activity_statistics_strength_filters)));
                  filterSpinner.setOnItemSelectedListener(new StrengthFilterListener());
                }
                break;
            }
            switch (activityType) {
              case 0:
                // Type 0 uses activity-history queries for both lists and type 1 set-history
                // queries; false as the second argument is the graph query, true the list query.
                horizontalAdapter = new ActivityGraphAdapter();
                // Each load replaces the previous ScrollSyncListener, so only one listener runs on
                // every scroll.
                horizontalList.clearOnScrollListeners();
                horizontalList.addOnScrollListener(new ScrollSyncListener());
                horizontalList.setLayoutManager(new SmoothScrollLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
                horizontalList.setAdapter(horizontalAdapter);
                HorizontalCardioLoader horizontalCardioLoader = new HorizontalCardioLoader();
                // restartLoader, not initLoader, so a new definition id after a selection event
                // replaces the earlier graph data.
                LoaderManager.getInstance(StatisticsFragment.this).restartLoader(1, getArguments(), horizontalCardioLoader);
                break;
              case 1:
                horizontalAdapter = new SetGraphAdapter();
                horizontalList.clearOnScrollListeners();
                horizontalList.addOnScrollListener(new ScrollSyncListener());
                horizontalList.setLayoutManager(new SmoothScrollLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
                horizontalList.setAdapter(horizontalAdapter);
                HorizontalCardioWeeklyLoader horizontalCardioWeeklyLoader = new HorizontalCardioWeeklyLoader();
                LoaderManager.getInstance(StatisticsFragment.this).restartLoader(1, getArguments(), horizontalCardioWeeklyLoader);
                break;
            }
            switch (activityType) {
              case 0:
                // Each list gets its own ScrollSyncListener, so lastPosition and the dragged-list
                // state are kept per list.
                verticalAdapter = new DefaultStatisticsAdapter();
                verticalList.clearOnScrollListeners();
                verticalList.addOnScrollListener(new ScrollSyncListener());
                verticalList.setLayoutManager(new SmoothScrollLayoutManager(getActivity()));
                verticalList.setAdapter(verticalAdapter);
                VerticalStrengthLoader verticalCardioLoader = new VerticalStrengthLoader();
                LoaderManager.getInstance(StatisticsFragment.this).restartLoader(2, getArguments(), verticalCardioLoader);
                break;
              case 1:
                verticalAdapter = new StatisticsItemFactory();
                verticalList.clearOnScrollListeners();
                verticalList.addOnScrollListener(new ScrollSyncListener());
                verticalList.setLayoutManager(new SmoothScrollLayoutManager(getActivity()));
                verticalList.setAdapter(verticalAdapter);
                VerticalStrengthWeeklyLoader verticalStrengthWeeklyLoader = new VerticalStrengthWeeklyLoader();
                LoaderManager.getInstance(StatisticsFragment.this).restartLoader(2, getArguments(), verticalStrengthWeeklyLoader);
                break;
            }
      }
    }

    @Override public void onLoaderReset(Loader loader) {
    }
  }

  // Keeps the horizontal graph and the vertical list scrolled in step.
  public class ScrollSyncListener extends RecyclerView.OnScrollListener {

    /**
     * Last row this listener scrolled the other list to, so a new smooth scroll is issued only
     * when that row changes, not on every callback.
     */
    public int lastPosition = -1;
    /**
     * Set only while the user drags this list. Scrolls caused by smoothScrollToPosition from the
     * other list's listener leave it null, so they are not mirrored back and the two lists do not
     * drive each other in a loop.
     */
    public RecyclerView selectedRecyclerView;

    /**
     * SCROLL_STATE_SETTLING has no case, so a fling after a drag keeps selectedRecyclerView and
     * goes on syncing until the list is idle.
     */
    @Override public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
      super.onScrollStateChanged(recyclerView, newState);

      switch (newState) {
        case RecyclerView.SCROLL_STATE_IDLE:
          selectedRecyclerView = null;
          break;

        case RecyclerView.SCROLL_STATE_DRAGGING:
          selectedRecyclerView = recyclerView;
          break;
      }

    }

    @Override public void onScrolled(RecyclerView recyclerView, int dX, int dY) {
      boolean isHorizontalList =
          recyclerView == horizontalList && selectedRecyclerView == horizontalList;
      boolean isVerticalList =
          recyclerView == verticalList && selectedRecyclerView == verticalList;
      if (isHorizontalList) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) horizontalList.getLayoutManager();
        boolean first = layoutManager.findFirstCompletelyVisibleItemPosition() == 0;
        // At the first item with a fast scroll: jump the list to its last item.
        if (first && dX < -30) {
          verticalList.smoothScrollToPosition(verticalAdapter.getItemCount() - 1);
          return;
        }

        // The last fully visible graph item is mirrored into the list: with 10 list items and
        // graph item 3, the list scrolls to 6.
        int position = layoutManager.findLastCompletelyVisibleItemPosition();
        if (lastPosition != position) {
          lastPosition = position;
          int position2 = verticalAdapter.getItemCount() - 1 - position;
          verticalList.smoothScrollToPosition(position2);
        }
      } else if (isVerticalList) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) verticalList.getLayoutManager();
        boolean last = layoutManager.findLastCompletelyVisibleItemPosition() ==
            verticalAdapter.getItemCount() - 1;
        // At the last item with a fast scroll: jump the graph to its first item.
        if (last && dY > 30) {
          horizontalList.smoothScrollToPosition(0);
          return;
        }

        // The first fully visible list item is mirrored into the graph using the graph's item
        // count.
        int position = layoutManager.findFirstCompletelyVisibleItemPosition();
        if (lastPosition != position) {
          lastPosition = position;
          int position2 = horizontalAdapter.getItemCount() - 1 - position;
          horizontalList.smoothScrollToPosition(position2);
        }
      }
    }
  }

  public abstract class FilterSelectionListener implements AdapterView.OnItemSelectedListener {
    /**
     * The mode is applied with the graph enabled and the adapter fully rebound.
     * setGraphEnabled(false) is posted to the list's queue, so it runs after this handler returns,
     * not at once.
     */
    @Override public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
      horizontalAdapter.setGraphEnabled(true);
      onFilterSelected(i);
      horizontalAdapter.notifyDataSetChanged();
      horizontalList.post(() -> horizontalAdapter.setGraphEnabled(false));
    }

    @Override public void onNothingSelected(AdapterView<?> adapterView) {
    }

    public abstract void onFilterSelected(int position);
  }

  public class CardioFilterListener extends FilterSelectionListener {

    /**
     * Maps the spinner index to an adapter mode. An index with no case keeps the current mode, but
     * the adapter is still rebound.
     */
    @Override public void onFilterSelected(int position) {
      switch (position) {
        case 0:
          horizontalAdapter.setMode(0);
          break;
        case 1:
          horizontalAdapter.setMode(2);
          break;
      }
    }
  }

  public class CardioDistanceFilterListener extends FilterSelectionListener {

    /**
     * Index 2 maps to mode 1 and index 3 to mode 3, in the order of the has-distance filter array.
     */
    @Override public void onFilterSelected(int position) {
      switch (position) {
        case 0:
          horizontalAdapter.setMode(0);
          break;
        case 1:
          horizontalAdapter.setMode(2);
          break;
        case 2:
          horizontalAdapter.setMode(1);
          break;
        case 3:
          horizontalAdapter.setMode(3);
          break;
      }
    }
  }

  public class StrengthFilterListener extends FilterSelectionListener {

    /**
     * Index 2 maps to mode 3 and index 3 to mode 5.
     */
    @Override public void onFilterSelected(int position) {
      switch (position) {
        case 0:
          horizontalAdapter.setMode(0);
          break;
        case 1:
          horizontalAdapter.setMode(2);
          break;
        case 2:
          horizontalAdapter.setMode(3);
          break;
        case 3:
          horizontalAdapter.setMode(5);
          break;
      }
    }
  }

  public class StrengthWeightsFilterListener extends FilterSelectionListener {

    /**
     * Index 0 maps to mode 6 and the rest shift down by one, from 1 to mode 0 through 6 to mode 5.
     */
    @Override public void onFilterSelected(int position) {
      switch (position) {
        case 0:
          horizontalAdapter.setMode(6);
          break;
        case 1:
          horizontalAdapter.setMode(0);
          break;
        case 2:
          horizontalAdapter.setMode(1);
          break;
        case 3:
          horizontalAdapter.setMode(2);
          break;
        case 4:
          horizontalAdapter.setMode(3);
          break;
        case 5:
          horizontalAdapter.setMode(4);
          break;
        case 6:
          horizontalAdapter.setMode(5);
          break;
      }
    }
  }

  /**
   * Graph data for type 0: activity history with false as the second argument.
   */
  public class HorizontalCardioLoader extends HorizontalHistoryLoader {

    @Override public Cursor queryCursor(Bundle bundle) {
      return statisticsDao.
          getActivityHistory(bundle.getLong("extra_activity_definition_id"),
              false);
    }
  }

  /**
   * List data for type 0: the same query with true.
   */
  public class VerticalStrengthLoader extends VerticalHistoryLoader {

    @Override public Cursor queryCursor(Bundle bundle) {
      return statisticsDao.
          getActivityHistory(bundle.getLong("extra_activity_definition_id"), true);
    }
  }

  /**
   * Graph data for type 1: set history with false.
   */
  public class HorizontalCardioWeeklyLoader extends HorizontalHistoryLoader {

    @Override public Cursor queryCursor(Bundle bundle) {
      return statisticsDao.
          getSetHistory(bundle.getLong("extra_activity_definition_id"), false);
    }
  }

  /**
   * List data for type 1: set history with true.
   */
  public class VerticalStrengthWeeklyLoader extends VerticalHistoryLoader {

    @Override public Cursor queryCursor(Bundle bundle) {
      return statisticsDao.
          getSetHistory(bundle.getLong("extra_activity_definition_id"), true);
    }
  }

  public abstract class HorizontalHistoryLoader extends HistoryLoaderCallbacks {
    /**
     * Stores the cursor and its _id column in the adapter; getColumnIndex gives -1 if the column
     * is absent. With no matching row, the selection stays -1 and the graph scrolls to its last
     * item, count - 1.
     */
    public void displayCursor(Cursor cursor) {
      int position = findRowPosition(cursor);
      horizontalAdapter.selectedPosition = position;
      horizontalAdapter.cursor = cursor;
      horizontalAdapter.idColumn = horizontalAdapter.cursor.getColumnIndex("_id");
      horizontalAdapter.notifyDataSetChanged();
      if (position == -1) position = cursor.getCount() - 1;
      horizontalList.scrollToPosition(position);
    }
  }

  public abstract class VerticalHistoryLoader extends HistoryLoaderCallbacks {
    /**
     * Works like the graph side but without the fallback: the selection and the scroll both use
     * the matched index.
     */
    public void displayCursor(Cursor cursor) {
      int position = findRowPosition(cursor);
      verticalAdapter.selectedPosition = position;
      verticalAdapter.cursor = cursor;
      verticalAdapter.idColumn = verticalAdapter.cursor.getColumnIndex("_id");
      verticalAdapter.notifyDataSetChanged();
      verticalList.scrollToPosition(position);
    }
  }
}
