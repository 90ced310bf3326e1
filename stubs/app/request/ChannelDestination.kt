// Stand-in for a renamed Ktor client internal (the channel a request body is written to), used
// only by the merged library branch of app/monetization/ConsentCallback (kind 0).
package app.request

interface ChannelDestination
