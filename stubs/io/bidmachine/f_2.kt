// Stand-in for io.bidmachine.f_2 (BidMachine SDK internal (R8-renamed action)): not served by any registry; only the members this app calls.
package io.bidmachine

interface f_2 : Runnable
