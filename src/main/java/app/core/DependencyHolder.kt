package app.core

import app.titles5.TitleListRepository

/**
 * The favourites' repositories (app.titleinfo.DependencyHolder's constructor over TaggedHolder2 and
 * the lists' repository; that file is a hub of other screens' pairs): primary the repository pair,
 * secondary the user lists.
 */
class DependencyHolder(val primary: RepositoryPair, val secondary: TitleListRepository)
