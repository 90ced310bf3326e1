// Stands in for kotlinx.coroutines' renamed child handle, read for the parent job in LambdaAdapter2
// kind 3; off every job path.
package Ne

import kotlinx.coroutines.Job

open class o_2(val parent: Job?)
