/*
 * Plain holder of four string parameters: shikiId, dubberName, season and seria.
 */
package ru.bramemex.aniblast.parsers.entity

class CvhInit(val shikiId: String, val dubberName: String, val season: String, val seria: String)
