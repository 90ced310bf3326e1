// Stand-in for a renamed Yandex Mobile Ads internal: a callback told about a loaded profile.
package callbacks

interface ProfileCallback
