package velrato.android.injection.structure.presentation.widget.base.view.component.lookup

import android.view.View
import g.a.b.f.b.p.q.lorvatra.getInstance
import velrato.android.common.structure.domain.conversion.DimensionConverter
import velrato.android.virtuagym.structure.presentation.screen.heartrate.measure.view.HeartRateZoneBar

/** A widget's view component as the Kotlin widgets look it up: it injects what they use from the app component. */
class WidgetComponent {
    fun inject(bar: HeartRateZoneBar) {
        bar.dimensionConverter = DimensionConverter().apply { resources = getInstance().dpConverter().resources }
    }
}

fun View.viewComponent(): WidgetComponent = WidgetComponent()
