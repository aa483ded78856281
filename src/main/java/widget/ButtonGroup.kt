/*
 * Lays out a group of buttons that a `ButtonGroupScope` block registers, stacking them vertically
 * in portrait orientation and in a row in landscape orientation. `ButtonGroup` hands off to
 * `BaseButtonGroup`, which runs the block once per block instance, sorts the registered content
 * and wraps it in movable content. Each layout then subcomposes that content twice: the `Main`
 * pass measures the buttons freely to find the largest width and height, and the `Dependant` pass
 * re-measures them to a shared size and places them.
 */
package widget

import android.content.res.Configuration
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.movableContentOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min

@Composable
public fun ButtonGroup(
    modifier: Modifier = Modifier,
    scrollable: Boolean = false,
    direction: ButtonGroupAlignment = ButtonGroupAlignment.Right,
    block: ButtonGroupScope.() -> Unit,
) {
    BaseButtonGroup(modifier, scrollable, direction = direction, block = block)
}

@Composable
private fun BaseButtonGroup(
    modifier: Modifier = Modifier,
    scrollable: Boolean = false,
    horizontalPadding: Dp = ButtonGroupDefaults.dimens.horizontalPadding(),
    verticalPadding: Dp = ButtonGroupDefaults.dimens.verticalPadding(),
    direction: ButtonGroupAlignment = ButtonGroupAlignment.Right,
    block: ButtonGroupScope.() -> Unit,
) {
    // Keyed on `block`, so a new lambda instance builds a fresh scope and runs the block again.
    val state = remember(block) { ButtonGroupScopeImpl(scrollable).also(block) }
    // Nothing is composed when no button was registered, so the layouts below never see an empty
    // group from an empty scope.
    if (state.buttons().isEmpty()) return

    val configuration = LocalConfiguration.current
    // `movableContentOf` lets the same content move between the portrait and landscape layouts
    // while keeping its composition state.
    val content: @Composable () -> Unit = remember(state) {
        movableContentOf {
            // `sortedWith` is stable, so buttons whose first pair element has the same ordinal
            // keep the order in which they were added.
            state
                .buttons()
                .sortedWith(compareBy { it.first.ordinal })
                .forEach { (_, content) ->
                    content()
                }
        }
    }

    // The group padding sits outside the caller's modifier, so any size or background the caller
    // sets applies inside that padding.
    val modifier = Modifier.padding(horizontalPadding, verticalPadding).then(modifier)

    if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
        PortraitButtonGroupLayout(modifier, ButtonGroupDefaults.dimens.gap(), content)
    } else {
        LandscapeButtonGroupLayout(modifier, ButtonGroupDefaults.dimens.gap(), direction, content)
    }
}

@Composable
private fun PortraitButtonGroupLayout(
    modifier: Modifier,
    gap: Dp,
    content: @Composable () -> Unit,
) {
    SubcomposeLayout(
        modifier = modifier,
    ) { constraints ->
        measurePortrait(content, gap, this, constraints)
    }
}

private fun measurePortrait(
    content: @Composable () -> Unit,
    gap: Dp,
    scope: SubcomposeMeasureScope,
    constraints: Constraints,
): MeasureResult = with(scope) {
    // This pass measures each button under the incoming constraints only to find the largest width
    // and height; these placeables are never placed.
    val mainPlaceables = subcompose(ButtonGroupSlot.Main, content).map { measurable ->
        measurable.measure(constraints)
    }
    val mainSize = mainPlaceables.fold(IntSize(0, 0)) { size, placeable ->
        IntSize(
            width = max(size.width, placeable.width),
            height = max(size.height, placeable.height),
        )
    }
    // Every button is forced to the widest button's width, so the column has straight edges;
    // height is capped at the tallest button.
    val dependantPlaceables = subcompose(ButtonGroupSlot.Dependant, content).map { measurable ->
        measurable.measure(
            Constraints(
                minWidth = mainSize.width,
                maxWidth = mainSize.width,
                maxHeight = mainSize.height,
            ),
        )
    }
    // A gap is added after each button and the trailing one is removed, e.g. heights 48, 48, 48
    // with an 8 px gap give 160.
    val layoutHeight = dependantPlaceables.fold(0) { height, placeable ->
        height + placeable.height + gap.roundToPx()
    } - gap.roundToPx()

    layout(mainSize.width, layoutHeight) {
        placePortrait(dependantPlaceables, scope, gap, this)
    }
}

private fun placePortrait(
    dependantPlaceables: List<Placeable>,
    scope: SubcomposeMeasureScope,
    gap: Dp,
    placementScope: Placeable.PlacementScope,
) {
    // The y offset is the sum of the heights and gaps of all earlier buttons, e.g. 0, 56, 112 for
    // 48 px buttons and 8 px gaps.
    dependantPlaceables.forEachIndexed { index, placeable ->
        val y = dependantPlaceables.take(index)
            .fold(0) { width, placeable ->
                width + placeable.measuredHeight + with(scope) { gap.roundToPx() }
            }

        with(placementScope) {
            placeable.placeRelative(0, y)
        }
    }
}

@Composable
private fun LandscapeButtonGroupLayout(
    modifier: Modifier,
    gap: Dp,
    direction: ButtonGroupAlignment,
    content: @Composable () -> Unit,
) {
    SubcomposeLayout(
        modifier = modifier,
    ) { constraints ->
        measureLandscape(content, gap, direction, this, constraints)
    }
}

private fun measureLandscape(
    content: @Composable () -> Unit,
    gap: Dp,
    direction: ButtonGroupAlignment,
    scope: SubcomposeMeasureScope,
    constraints: Constraints,
): MeasureResult = with(scope) {
    val mainPlaceables = subcompose(ButtonGroupSlot.Main, content).map { measurable ->
        measurable.measure(constraints)
    }
    val mainSize = mainPlaceables.fold(IntSize(0, 0)) { size, placeable ->
        IntSize(
            width = max(size.width, placeable.width),
            height = max(size.height, placeable.height),
        )
    }
    // Shrinks the buttons evenly when they don't all fit into the maximum width
    val dependantSize = ceil(
        mainSize.width * min(
            1f,
            constraints.maxWidth.toFloat() / ((gap.roundToPx() + mainSize.width) * mainPlaceables.size),
        ),
    ).toInt()
    val dependantPlaceables = subcompose(ButtonGroupSlot.Dependant, content).map { measurable ->
        measurable.measure(
            Constraints(
                minWidth = dependantSize,
                maxWidth = dependantSize,
                minHeight = 0,
                maxHeight = mainSize.height,
            ),
        )
    }
    // Width is the sum of the button widths plus one gap between each pair.
    val layoutWidth = dependantPlaceables.fold(0) { width, placeable ->
        width + placeable.width + gap.roundToPx()
    } - gap.roundToPx()

    layout(layoutWidth, mainSize.height) {
        placeLandscape(dependantPlaceables, direction, scope, gap, this)
    }
}

private fun placeLandscape(
    dependantPlaceables: List<Placeable>,
    direction: ButtonGroupAlignment,
    scope: SubcomposeMeasureScope,
    horizontalPadding: Dp,
    placementScope: Placeable.PlacementScope,
) {
    // The offset comes from the widths of the first `index` buttons in measured order; since all
    // were measured to the same width it is `index × (width + gap)`, e.g. 0, 169, 338 for 159 px
    // and a 10 px gap.
    dependantPlaceables
        .ordered(direction)
        .forEachIndexed { index, placeable ->
            val x = dependantPlaceables.take(index)
                .fold(0) { width, placeable -> width + placeable.measuredWidth + with(scope) { horizontalPadding.roundToPx() } }

            with(placementScope) {
                // `placeRelative` mirrors x in right-to-left layouts.
                placeable.placeRelative(x, 0)
            }
        }
}

/**
 * With `Right` the last sorted button takes the leftmost slot, reversing the visual order.
 */
private fun List<Placeable>.ordered(direction: ButtonGroupAlignment): List<Placeable> =
    if (direction == ButtonGroupAlignment.Right) reversed() else this
