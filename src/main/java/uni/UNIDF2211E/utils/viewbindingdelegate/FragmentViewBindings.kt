package uni.UNIDF2211E.utils.viewbindingdelegate

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A fragment's view binding, bound on first use and dropped when the fragment's view is destroyed,
 * so the next view gets a fresh one.
 */
class FragmentViewBindingProperty<F : Fragment, VB : ViewBinding>(
    private val viewBinder: (F) -> VB
) : ReadOnlyProperty<F, VB> {

    private var binding: VB? = null

    override fun getValue(thisRef: F, property: KProperty<*>): VB {
        binding?.let { return it }
        val lifecycle = thisRef.viewLifecycleOwner.lifecycle
        val viewBinding = viewBinder(thisRef)
        if (lifecycle.currentState != Lifecycle.State.DESTROYED) {
            binding = viewBinding
            lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) binding = null
            })
        }
        return viewBinding
    }
}

object FragmentViewBindings {

    fun <F : Fragment, VB : ViewBinding> viewBinding(
        fragment: F,
        viewBinder: (F) -> VB
    ): ReadOnlyProperty<F, VB> = fragment.viewBinding(viewBinder)
}

/** Binds the fragment's view with the given factory, usually a binding class's bind. */
fun <F : Fragment, VB : ViewBinding> F.viewBinding(
    vbFactory: (View) -> VB,
    viewProvider: (F) -> View = Fragment::requireView
): ReadOnlyProperty<F, VB> = FragmentViewBindingProperty { fragment -> vbFactory(viewProvider(fragment)) }

/** Builds the fragment's view binding from the fragment itself. */
fun <F : Fragment, VB : ViewBinding> F.viewBinding(viewBinder: (F) -> VB): ReadOnlyProperty<F, VB> =
    FragmentViewBindingProperty(viewBinder)
