/*
 * Moves an animated Dp value to a target, either snapping or animating with a spec chosen from the
 * interaction that caused the change.
 */
package unnamed

internal class DpAnimationJob(
    private val animatable: AnimatedValue,
    private val targetDp: DpValue,
    private val animate: Boolean,
    private val spec: ElevationSpec,
    private val animationSpecType: InputInteraction?,
) {
    suspend fun run() {
        val current = animatable.valueState.value

        if (current == targetDp) return

        if (!animate) {
            animatable.snapTo(targetDp)
            return
        }

        val to = animatable.valueState.value

        // Without an explicit interaction, one is inferred from the current value: DpValue(0f)
        // gives PressInput and spec.level gives HoverInput. So a value resting at spec.level with
        // no interaction animates with hoverExitSpec.
        val animationSpec =
            selectSpec(
                animationSpecType
                    ?: when (to) {
                        DpValue(0f) -> PressInput(0L)
                        spec.level -> HoverInput()
                        DpValue(0f) -> FocusInput()
                        else -> null
                    },
            )

        // When no spec matches, for example for an unknown interaction type, the value snaps
        // instantly.
        if (animationSpec != null) {
            animatable.animateTo(targetDp, animationSpec)
        } else {
            animatable.snapTo(targetDp)
        }
    }

    private fun selectSpec(snapSpec: Any?): ElevationAnimationSpec? =
        when {
            animationSpecType != null ->
                when (animationSpecType) {
                    is PressInput, is DragInput, is HoverInput, is FocusInput -> ElevationSpecs.enterSpec
                    else -> null
                }

            snapSpec != null ->
                when (snapSpec) {
                    is PressInput, is DragInput -> ElevationSpecs.exitSpec
                    is HoverInput -> ElevationSpecs.hoverExitSpec
                    is FocusInput -> ElevationSpecs.exitSpec
                    else -> null
                }

            else -> null
        }
}
