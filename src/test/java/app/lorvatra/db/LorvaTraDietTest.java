package app.lorvatra.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.fitness.units.Timestamp;
import g.a.b.f.b.l.lorvatra.LorvaTra;
import g.a.b.f.b.l.lorvatra.LorvaTraMapper;
import velrato.android.common.structure.domain.api.lorvatra.jsonmodel.LorvaTraJsonModel;

@RunWith(RobolectricTestRunner.class)
@Config(application = velrato.android.virtuagym.Virtuagym.class)
public class LorvaTraDietTest {

    /** A food plan as the sync maps and stores it reads back with its diet from the bundled diets file. */
    @Test
    public void storedFoodPlanReadsBackWithItsDiet() {
        LorvaTraJsonModel json = new LorvaTraJsonModel();
        json.id = 7;
        json.userId = 3;
        json.dietId = "3";
        json.calories = 1800;
        json.protein = 135f;
        json.fats = 60f;
        json.carbs = 180f;
        json.startDate = Timestamp.now().getSeconds() - 3600;
        json.endDate = json.startDate + 30 * 24 * 3600;
        LorvaTraMapper mapper = new LorvaTraMapper();
        LorvaTra downloaded = mapper.convertAll(Arrays.asList(json)).get(0);
        assertNotNull(downloaded.diet);
        assertEquals(Integer.valueOf(1), new LorvaTraStore().saveAll(Arrays.asList(downloaded)).toBlocking().value());

        LorvaTraSelector selector = new LorvaTraSelector();
        selector.dataSource = mapper;
        LorvaTra stored = selector.findLatest(Timestamp.now()).toBlocking().value();

        assertEquals("3", stored.diet.id);
        assertEquals(1800, stored.calories);
    }
}
