// Stand-in for a renamed library internal: one track of a media output.
package app.svg

interface MediaTrack
