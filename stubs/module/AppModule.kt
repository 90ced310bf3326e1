// Stand-in for a renamed Dagger internal: a module holding a profile facade.
package module

import profile.ProfileFacade

class AppModule(@JvmField val profileFacade: ProfileFacade?)
