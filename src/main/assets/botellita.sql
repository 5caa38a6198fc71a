CREATE TABLE Frases (ES TEXT, EN TEXT, PT TEXT, IT TEXT, FR TEXT, TIPO TEXT);
CREATE TABLE Literales (cod_Literal TEXT PRIMARY KEY, ES TEXT, EN TEXT, PT TEXT, IT TEXT, FR TEXT);
INSERT INTO Literales VALUES ('AcEdit', 'Editar frases', 'Edit phrases', 'Editar frases', 'Modifica frasi', 'Modifier les phrases');
INSERT INTO Literales VALUES ('Update', 'Actualizar', 'Update', 'Atualizar', 'Aggiorna', 'Modifier');
INSERT INTO Literales VALUES ('Add', 'Añadir', 'Add', 'Adicionar', 'Aggiungi', 'Ajouter');
INSERT INTO Literales VALUES ('Delete', 'Borrar', 'Delete', 'Apagar', 'Elimina', 'Supprimer');
INSERT INTO Literales VALUES ('Voto', '¿Te gusta el juego? Valóralo en la tienda', 'Do you like the game? Rate it in the store', 'Gosta do jogo? Avalie-o na loja', 'Ti piace il gioco? Votalo nello store', 'Vous aimez le jeu ? Notez-le dans la boutique');
