package dk.velrotor.article_teaser

class ArticleRepository
