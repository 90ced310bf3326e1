// Stand-in for an R8-merged ad-group role that app.chat.MultiTypeProvider implements; callers use
// no member of it.
package ads

interface FallbackAdGroup
