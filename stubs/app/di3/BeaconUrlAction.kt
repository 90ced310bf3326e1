// Stand-in for a renamed DivKit internal (DivSightAction): an action with its URL expression.
package app.di3

class BeaconUrlAction(@JvmField val url: BeaconAction.UrlExpression?)
