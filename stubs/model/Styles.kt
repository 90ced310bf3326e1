// Stand-ins for renamed DivKit internals (DivAlignmentHorizontal/Vertical, DivSizeUnit, DivLinearLayout,
// DivSelect, DivSeparator, DivPagerIndicator, DivImage, DivTabs and its title style, DivAction): the
// fields the div binders read.
package model

enum class HorizontalAlignment { LEFT, CENTER, RIGHT, START, END }

enum class VerticalAlignment { TOP, CENTER, BOTTOM, BASELINE }

enum class SizeUnit { DP, SP, PX }

class LinearStyle(
    @JvmField val horizontalAlignment: StyleExpression,
    @JvmField val verticalAlignment: StyleExpression,
)

class DividerHolder(@JvmField val divider: Any?)

class SelectStyle(
    @JvmField val fontSize: StyleExpression,
    @JvmField val fontSizeUnit: StyleExpression,
    @JvmField val letterSpacing: StyleExpression,
)

class SeparatorStyle

class PagerIndicatorStyle

class ImageStyle(@JvmField val content: Any?)

class ItemsHolder(@JvmField val items: List<Any?>)

class ActionBinder

class ActionModel

/**
 * Only top and bottom are kept here, while DivKit's edge insets also carry left, right, start and
 * end.
 */
class Paddings(@JvmField val top: StyleExpression, @JvmField val bottom: StyleExpression)

class TabsStyle(
    @JvmField val paddings: Paddings,
    @JvmField val lineHeight: StyleExpression?,
    @JvmField val fontSize: StyleExpression,
    @JvmField val fontSizeUnit: StyleExpression,
    @JvmField val letterSpacing: StyleExpression,
)

class TabsData(
    @JvmField val items: List<Any?>,
    @JvmField val titleStyle: TabsStyle?,
    @JvmField val titlePaddings: Paddings,
)
