// Stand-in for com.my.target.m_2 (myTarget SDK internal (R8-renamed load result)): not served by any registry; only the members this app calls.
package com.my.target

open class m_2
