// Stand-in for com.applovin.communicator.AppLovinCommunicatorMessage (AppLovin communicator message): not served by any registry; only the members this app calls.
package com.applovin.communicator

open class AppLovinCommunicatorMessage
