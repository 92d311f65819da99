/*
 * Static helpers around one shared component held in `component`. The two getters cast that
 * component and ask it for activity- or view-scoped components. The other helpers create a
 * navigator, give it an activity, and fill in a controller's Bluetooth adapter. `component` must
 * be assigned before either getter runs, or lateinit throws UninitializedPropertyAccessException.
 */
package app.injection.activity

import android.app.Activity
import android.bluetooth.BluetoothManager
import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.di.component.ComponentMarker
import app.habits.navigation.HabitNavigator
import bluetooth.gatt.AdapterController
import velrato.android.virtuagym.Virtuagym.VirtuagymComponent2
import habits.di.HabitApi
import habits.di.component.HabitInjector
import z1.c.b

class ActivityInjector : b<RateDialogParams> {

    companion object {
        /**
         * Shared process-wide, and both getters cast it, so they throw ClassCastException if it is
         * not of that component type.
         */
        lateinit var component: HabitApi

        @JvmStatic
        fun getActivityComponent(activity: FragmentActivity): ComponentMarker {
            val component7: VirtuagymComponent2 = ActivityInjector.component as VirtuagymComponent2
            return component7.getActivityComponent(activity)
        }

        @JvmStatic
        fun getViewComponent(view: View): HabitInjector {
            val component7: VirtuagymComponent2 = ActivityInjector.component as VirtuagymComponent2
            return component7.getViewComponent(view)
        }

        @JvmStatic
        fun setActivity(navigator: HabitNavigator, activity: Activity) {
            // The navigator keeps this activity reference until it is given another one.
            navigator.activity = activity
        }

        @JvmStatic
        fun createPresenter(): HabitNavigator {
            return HabitNavigator();
        }

        // Looks up the system Bluetooth adapter through the controller's context.
        @JvmStatic
        fun setBluetoothAdapter(adapterController: AdapterController) {
            adapterController.bluetoothAdapter =
            (adapterController.context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        }
    }
}
