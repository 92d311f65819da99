/*
 * Writes one line per product into the card's text, or hides the card when the profile has no
 * products.
 */
package velrato.android.virtuagym.structure.presentation.widget.card.coach.products.view

import android.content.Context
import android.util.AttributeSet
import app.coach.profile.CoachProfile
import velrato.android.virtuagym.pro.ryu.R
import velrato.android.virtuagym.structure.presentation.widget.card.coach.base.CoachProfileCard

/** The coach's products with their prices, one a line ("Personal training: € 45.0"); hidden when there are none. */
class CoachProductsCard(context: Context, attrs: AttributeSet) : CoachProfileCard(context, attrs) {

    override fun onCoachReady(coachProfile: CoachProfile) {
        val products = coachProfile.products
        // A null list and an empty list both hide the card.
        if (products.isNullOrEmpty()) {
            hideCard()
        } else {
            setTitle(resources.getString(R.string.product_and_pricing))
            // A product with no price shows only its name. For example, "Intro" without a price
            // and "Training" at 45.0 in € give "Intro\nTraining: € 45.0".
            text.text = products.joinToString("\n") { product ->
                if (product.price == null) product.name else "${product.name}: ${product.currencySign} ${product.price}"
            }
            showCard()
        }
    }
}
