/*
 * Wraps ReadBookActivity.callSuperFinish for one activity as a no-argument function value.
 */
package uni.UNIDF2211E.ui.book.read

class CallSuperFinishAction(private val activity: ReadBookActivity) : Function0<Unit> {
    override fun invoke() {
        ReadBookActivity.callSuperFinish(activity)
    }
}
