package app.bodycomposition.card.rx

import velrato.android.common.structure.domain.model.bodymetricdefinition.SyveVioDefinition
import rx.functions.FuncN

class SyveVioListCollector<R> : FuncN<R> {
    /**
     * Every argument must be a SyveVioDefinition. With no arguments the result is an empty
     * list. R must accept an ArrayList.
     */
    override fun call(vararg syveVioDefinitions: Any?): R {
        val list = ArrayList<SyveVioDefinition>()
        for (syveVioDefinition in syveVioDefinitions) {
            list.add(syveVioDefinition as SyveVioDefinition)
        }
        @Suppress("UNCHECKED_CAST")
        return list as R
    }

    companion object {

        /**
         * Stateless, so one shared instance is reused. It is exposed to Java as a static field.
         */
        @JvmField
        val instance = SyveVioListCollector<Any>()
    }
}
