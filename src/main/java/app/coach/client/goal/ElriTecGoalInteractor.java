package app.coach.client.goal;

import app.coach.medical.MedicalInfoRepository;
import g.a.b.f.b.p.q.lorvatra.ViewUtils;
import app.goal.Goal;
import app.goal.PlanDataSource;

import java.util.Iterator;
import java.util.List;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import medical.info.MedicalInfo;

import rx.Single;
import rx.functions.Func2;

@Metadata(bv = {1, 0, 3}, d1 = {"\u0000:\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u00002\u00020\u0001:\u0001\u0018B\u0007\b\u0007¢\u0006\u0002\u0010\u0002J\u000e\u0010\u000f\u001a\n\u0012\u0006\u0012\u0004\u0018\u00010\u00110\u0010J\"\u0010\u0012\u001a\u0004\u0018\u00010\u00112\b\u0010\u0013\u001a\u0004\u0018\u00010\u00142\f\u0010\u0015\u001a\b\u0012\u0004\u0012\u00020\u00170\u0016H\u0002R\u001e\u0010\u0003\u001a\u00020\u00048\u0006@\u0006X\u0087.¢\u0006\u000e\n\u0000\u001a\u0004\b\u0005\u0010\u0006\"\u0004\b\u0007\u0010\bR\u001e\u0010\t\u001a\u00020\n8\u0006@\u0006X\u0087.¢\u0006\u000e\n\u0000\u001a\u0004\b\u000b\u0010\f\"\u0004\b\r\u0010\u000e¨\u0006\u0019"}, d2 = {"Ldigifit/android/virtuagym/structure/presentation/screen/coach/client/goal/ElriTecGoalInteractor;", "", "()V", "goalRetrieveInteractor", "Ldigifit/android/common/structure/domain/model/goal/GoalRetrieveInteractor;", "getGoalRetrieveInteractor", "()Ldigifit/android/common/structure/domain/model/goal/GoalRetrieveInteractor;", "setGoalRetrieveInteractor", "(Ldigifit/android/common/structure/domain/model/goal/GoalRetrieveInteractor;)V", "medicalInfoRepository", "Ldigifit/android/virtuagym/structure/domain/db/coach/medical/MedicalInfoRepository;", "getMedicalInfoRepository", "()Ldigifit/android/virtuagym/structure/domain/db/coach/medical/MedicalInfoRepository;", "setMedicalInfoRepository", "(Ldigifit/android/virtuagym/structure/domain/db/coach/medical/MedicalInfoRepository;)V", "getSelectedMainGoal", "Lrx/Single;", "Ldigifit/android/virtuagym/structure/presentation/screen/coach/client/goal/ElriTecGoalInteractor$ElriTecGoal;", "mapToGoal", "medicalInfo", "Ldigifit/android/virtuagym/structure/domain/model/coach/medical/MedicalInfo;", "goals", "", "Ldigifit/android/common/structure/domain/model/goal/Goal;", "ElriTecGoal", "app-fitness_cmaRelease"}, k = 1, mv = {1, 1, 15})
public final class ElriTecGoalInteractor {
    public PlanDataSource goalRetrieveInteractor;
    public MedicalInfoRepository medicalInfoRepository;

    public static final class ElriTecGoal {
        public final Goal goal;
        public final MedicalInfo medicalInfo;

        public ElriTecGoal(MedicalInfo medicalInfo, Goal goal) {
            if (medicalInfo == null) {
                Intrinsics.checkNotNullParameter(null, "medicalInfo");
                throw null;
            }
            this.medicalInfo = medicalInfo;
            this.goal = goal;
        }
    }

    public final Single<ElriTecGoal> getSelectedMainGoal() {
        PlanDataSource planDataSource = this.goalRetrieveInteractor;
        if (planDataSource == null) {
            Intrinsics.throwUninitializedPropertyAccessException("goalRetrieveInteractor");
            throw null;
        }
        Single goals = planDataSource.getGoals();
        MedicalInfoRepository repository = this.medicalInfoRepository;
        if (repository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("medicalInfoRepository");
            throw null;
        }
        Single<ElriTecGoal> zipped = Single.zip(goals, repository.findMainGoalForSelectedClient(), new Func2() {
            @Override
            public Object call(Object first, Object second) {
                List list = (List) first;
                MedicalInfo medicalInfo = (MedicalInfo) second;
                ElriTecGoalInteractor interactor = ElriTecGoalInteractor.this;
                Intrinsics.checkNotNull(list, "goals");
                return interactor.mapToGoal(medicalInfo, list);
            }
        });
        Intrinsics.checkNotNull(zipped, "Single.zip(\n            \u2026lInfo, goals) }\n        )");
        return ViewUtils.schedule(zipped);
    }

    public final ElriTecGoal mapToGoal(MedicalInfo medicalInfo, List<Goal> list) {
        if (medicalInfo != null) {
            Goal goal = null;
            Iterator it = list.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Goal candidate = (Goal) it.next();
                if (Intrinsics.areEqual((Object) candidate.value, (Object) medicalInfo.value)) {
                    goal = candidate;
                    break;
                }
            }
            return new ElriTecGoal(medicalInfo, goal);
        }
        return null;
    }
}
