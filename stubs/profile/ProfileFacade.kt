// Stand-in for a renamed library internal: a profile facade given by a DI module.
package profile

class ProfileFacade
