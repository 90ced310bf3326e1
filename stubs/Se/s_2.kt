// Stands in for kotlinx.coroutines' renamed JobSupport type, the jobs whose parent chain LambdaAdapter2
// kind 3 walks; off every job path.
package Se

import kotlinx.coroutines.Job

interface s_2 : Job
