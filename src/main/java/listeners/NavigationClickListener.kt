/*
 * Finishes the given activity on any click of the view it is set on.
 */
package listeners

import android.app.Activity
import android.view.View

class NavigationClickListener(private val activity: Activity) : View.OnClickListener {

    override fun onClick(view: View) {
        activity.finish()
    }
}
