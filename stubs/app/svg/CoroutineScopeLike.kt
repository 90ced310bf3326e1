// Stand-in for a renamed library internal: the scope a media output's seek map comes from.
package app.svg

interface CoroutineScopeLike
