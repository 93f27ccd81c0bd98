package api

/**
 * The sites' title lists as the home feed's sections read them (app.calendar.flows.SiteFeedCollector:
 * the anime site's titles of the season, the manga site's popular and hot titles):
 * app.library.EventFilter, the sites' routers, is one.
 */
interface SiteApi
