package habit.domain;

import app.fitness.units.Timestamp;
import app.ui.dialog.setting.CollectionUtils;
import app.habits.sync.HabitDataMapper;
import app.habits.sync.HabitRepository;
import habits.domain.progress.Habit;
import habits.domain.progress.HabitType;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.Metadata;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import rx.Single;
import rx.functions.Func1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

@Metadata(bv = {1, 0, 3}, d1 = {"\u0000P\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010 \n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0010\b\n\u0000\u0018\u00002\u00020\u0001B\u0007\b\u0007¢\u0006\u0002\u0010\u0002J\u0014\u0010\u0015\u001a\b\u0012\u0004\u0012\u00020\u00170\u00162\u0006\u0010\u0018\u001a\u00020\u0017J\u0012\u0010\u0019\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00170\u001a0\u0016J\u0014\u0010\u001b\u001a\b\u0012\u0004\u0012\u00020\u00170\u00162\u0006\u0010\u0018\u001a\u00020\u0017J\u001a\u0010\u001c\u001a\u000e\u0012\n\u0012\b\u0012\u0004\u0012\u00020\u00170\u001a0\u00162\u0006\u0010\u001d\u001a\u00020\u001eJ\f\u0010\u001f\u001a\b\u0012\u0004\u0012\u00020 0\u0016J\u0016\u0010!\u001a\b\u0012\u0004\u0012\u00020\u00170\u00162\u0006\u0010\u0018\u001a\u00020\u0017H\u0002J\u0016\u0010\"\u001a\u0010\u0012\u0004\u0012\u00020\u0017\u0012\u0006\u0012\u0004\u0018\u00010$0#H\u0002R\u001e\u0010\u0003\u001a\u00020\u00048\u0006@\u0006X\u0087.¢\u0006\u000e\n\u0000\u001a\u0004\b\u0005\u0010\u0006\"\u0004\b\u0007\u0010\bR\u001e\u0010\t\u001a\u00020\n8\u0006@\u0006X\u0087.¢\u0006\u000e\n\u0000\u001a\u0004\b\u000b\u0010\f\"\u0004\b\r\u0010\u000eR\u001e\u0010\u000f\u001a\u00020\u00108\u0006@\u0006X\u0087.¢\u0006\u000e\n\u0000\u001a\u0004\b\u0011\u0010\u0012\"\u0004\b\u0013\u0010\u0014¨\u0006%"}, d2 = {"Ldigifit/android/habits/domain/HabitInteractor;", "", "()V", "habitDataMapper", "Ldigifit/android/habits/domain/db/habit/HabitDataMapper;", "getHabitDataMapper", "()Ldigifit/android/habits/domain/db/habit/HabitDataMapper;", "setHabitDataMapper", "(Ldigifit/android/habits/domain/db/habit/HabitDataMapper;)V", "habitFactory", "Ldigifit/android/habits/domain/HabitFactory;", "getHabitFactory", "()Ldigifit/android/habits/domain/HabitFactory;", "setHabitFactory", "(Ldigifit/android/habits/domain/HabitFactory;)V", "habitRepository", "Ldigifit/android/habits/domain/db/habit/HabitRepository;", "getHabitRepository", "()Ldigifit/android/habits/domain/db/habit/HabitRepository;", "setHabitRepository", "(Ldigifit/android/habits/domain/db/habit/HabitRepository;)V", "disableHabit", "Lrx/Single;", "Ldigifit/android/habits/domain/model/habit/Habit;", "habit", "enableDefaultHabits", "", "enableHabit", "getAllHabitsForDate", "day", "Ldigifit/android/common/structure/data/unit/Timestamp;", "hasHabitsHistory", "", "replaceHabit", "sortOnTypeOrder", "Lkotlin/Function1;", "", "library-habits_release"}, k = 1, mv = {1, 1, 15})
public final class HabitInteractor {
    public HabitDataMapper habitDataMapper;
    public HabitFactory habitFactory;
    public HabitRepository habitRepository;
    /** Set by the DI graph (ElraLorComponent). */
    public app.profile.store.UserDetails userDetails;

    public final Single<List<Habit>> getAllHabitsForDate(Timestamp day) {
        Intrinsics.checkParameterIsNotNull(day, "day");
        HabitRepository habitRepository2 = this.habitRepository;
        if (habitRepository2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("habitRepository");
        }
        Single<List<Habit>> observable = habitRepository2.findForWeek(day).map(new Func1() {
            @Override
            public Object call(Object o) {
                Iterable iterable = (List) o;
                Intrinsics.checkExpressionValueIsNotNull(iterable, "habits");
                Collection collection = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(iterable, 10));
                for (Habit habit : (Iterable<Habit>) iterable) {
                    HabitType habitType = habit.getHabitType();
                    collection.add(new Pair<>(habitType, habit));
                }
                Map map = MapsKt.toMap(collection);
                // Every habit type gets a habit; missing ones are filled with defaults
                HabitType[] types = HabitType.values();
                Collection allHabits = new ArrayList<>(types.length);
                for (HabitType type : types) {
                    Object found = map.get(type);
                    if (found == null) {
                        HabitFactory habitFactory = HabitInteractor.this.habitFactory;
                        if (habitFactory == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("habitFactory");
                        }
                        found = habitFactory.createDefaultHabit(type);
                    }
                    allHabits.add((Habit) found);
                }
                Function1<Habit, Integer> keySelector = HabitInteractor.this.sortOnTypeOrder();
                return CollectionsKt.sortedWith((Iterable) allHabits, (Comparator) new KeySelectorComparator(keySelector));
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(observable, "habitRepository.findForW\u2026der())\n\n                }");
        return observable;
    }

    public final Single<Habit> disableHabit(Habit habit) {
        Intrinsics.checkParameterIsNotNull(habit, "habit");
        habit.setEnabled(false);
        return replaceHabit(habit);
    }

    public final Single<Habit> enableHabit(Habit habit) {
        Intrinsics.checkParameterIsNotNull(habit, "habit");
        habit.setEnabled(true);
        return replaceHabit(habit);
    }

    public final Function1<Habit, Integer> sortOnTypeOrder() {
        return TypeOrderKeySelector.INSTANCE;
    }

    public final Single<Habit> replaceHabit(Habit habit) {
        habit.setDirty(true);
        Timestamp now = Timestamp.now();
        Intrinsics.checkExpressionValueIsNotNull(now, "Timestamp.now()");
        habit.setModified(now);
        HabitDataMapper habitDataMapper = this.habitDataMapper;
        if (habitDataMapper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("habitDataMapper");
        }
        Single<Habit> map = habitDataMapper.replace(CollectionsKt.listOf(new Habit[]{habit})).map(new HabitConstantFunction(habit));
        Intrinsics.checkExpressionValueIsNotNull(map, "habitDataMapper.replace(\u2026tOf(habit)).map { habit }");
        return map;
    }
}
